/*
 * Formats times as 12-hour text using Storage's language locale, or Locale.US when there is no
 * context.
 */
package vn.zenrebex.driver.ext

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import vn.zenrebex.driver.utils.Storage

fun Date.stringTime12Format(context: Context?): String {
    val locale = context?.getLangLocale() ?: Locale.US
    return SimpleDateFormat("hh:mm a", locale).format(this)
}

fun Context.getLangLocale() = Locale(Storage.run { getLang() })

fun String.to12Format(context: Context?): String {
    val locale = context?.getLangLocale() ?: Locale.US
    // Input is 24-hour, so 13:05 becomes 1:05 with the locale's PM marker; unparsable text throws.
    val date = SimpleDateFormat("H:mm", locale).parse(this)
    return SimpleDateFormat("K:mm a", locale).format(date)
}
