/*
 * Builds a round avatar drawable showing up to two initials taken from the text. The initials are
 * white, bold and uppercase, and the background colour is chosen from the text itself. Null text
 * is treated as empty.
 */
package vn.zenrebex.driver.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import vn.zenrebex.driver.R

object TextDrawableUtil {

    fun getTextDrawable(context: Context, text: String?): TextDrawable {
        var initials = ""
        val safeText = text ?: ""
        // The colour is picked from the string, so the same name gets the same colour on every
        // call.
        val color = ColorGenerator.MATERIAL
            .getColor(safeText)

        val builder = TextDrawable.builder()
            .beginConfig()
            .textColor(Color.WHITE)
            .useFont(Typeface.DEFAULT)
            .fontSize(context.resources
                .getDimensionPixelSize(R.dimen.text_drawable_avatar_size))
            .bold()
            .toUpperCase()
            .endConfig()
            .round()

        // First letter of up to two words
        for (chunk in safeText.split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }) {
            if (chunk.isNotEmpty() && initials.length < 2) {
                initials += chunk.substring(0, 1)
            }
        }

        val avatar = builder.build(initials, color)
        // An empty Rect gives zero padding on every side.
        avatar.setPadding(Rect())

        return avatar
    }
}
