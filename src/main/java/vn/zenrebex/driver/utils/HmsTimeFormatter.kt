/*
 * Formats durations and converts between epoch seconds and milliseconds for display.
 * hmsTimeFormatter splits a millisecond count into clock fields, and getTime and getDate both go
 * through getCurrentMillis before formatting.
 */
package vn.zenrebex.driver.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hours, minutes and seconds each take the absolute value, and the sign is shown once as a leading
 * minus. For example, 3,725,000 ms gives 01:02:05 and -3,725,000 ms gives -01:02:05.
 */
fun hmsTimeFormatter(millis: Long, withSeconds: Boolean = false): String {
    val hms = "%02d:%02d:%02d" + if (withSeconds) ":%02d" else ""
    val hours = Math.abs(TimeUnit.MILLISECONDS.toHours(millis))
    val minutes = Math.abs(
        TimeUnit.MILLISECONDS.toMinutes(millis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))
    )
    val seconds = Math.abs(
        TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    )
    val format = if (millis < 0L) "-$hms" else hms
    return String.format(format, hours, minutes, seconds)
}

fun getSecondsFromMillis(millis: Long): Long {
    return millis / 1000
}

/**
 * Both formatters turn epoch seconds into milliseconds, then format them with the default locale
 * and time zone.
 */
fun getTime(seconds: Long): String {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    return dateFormat.format(getCurrentMillis(seconds))
}

fun getDate(seconds: Long): String {
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    return dateFormat.format(getCurrentMillis(seconds))
}

/**
 * The millisecond clock reading is divided by 1000, which truncates it to whole epoch seconds.
 */
fun getCurrentTime(): Long {
    return Calendar.getInstance().time.time / 1000
}

fun getCurrentMillis(timeLong: Long): Long {
    return timeLong * 1000
}

/**
 * Now, in epoch seconds.
 */
@get:JvmName("currentTime")
val currentTime: Long get() = getCurrentTime()
