/*
 * Shows text on a TextView, cutting any body longer than maxChars and appending a tappable
 * readMoreText that forwards taps to the listener.
 */
package vn.zenrebex.driver.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.setLink(
    body: String, readMoreText: String, maxChars: Int = 100,
    listener: View.OnClickListener
) {
    // A body of exactly maxChars stays whole with no link; with maxChars 100, the shown text is
    // 101 characters plus readMoreText.
    val isLongText = body.length > maxChars
    var string = SpannableString(body)
    if (isLongText)
        string = SpannableString(body.subSequence(0, maxChars).toString() + " " + readMoreText)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }
    }
    // Only the appended readMoreText, at the end of a shortened text, gets the link.
    if (isLongText) string.setSpan(
        clickableSpan,
        string.length - readMoreText.length,
        string.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = string
    // ClickableSpan taps reach onClick only when a link movement method is set.
    movementMethod = LinkMovementMethod.getInstance()

}
