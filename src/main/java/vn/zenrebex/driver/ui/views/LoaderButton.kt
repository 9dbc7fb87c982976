/*
 * Swaps the button's text for a spinner drawn as its top compound drawable, and back again,
 * keeping the text in savedText between the two calls.
 */
package vn.zenrebex.driver.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import vn.zenrebex.driver.ext.getCircularProgressDrawable

/**
 * A button that can show a spinning loader in place of its text while work runs.
 */
class LoaderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    private var savedText: CharSequence? = null
    private var loader: CircularProgressDrawable? = null

    fun startLoader() {
        // A second start would store the empty text as savedText and lose the label.
        if (loader != null) return
        savedText = text
        text = ""
        loader = context.getCircularProgressDrawable(true).also {
            // The radius scales with the current height; for example, 48 px gives 12 px.
            it.centerRadius = height / 4f
            setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
        }
    }

    fun stopLoader() {
        loader?.stop()
        loader = null
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text = savedText
    }
}
