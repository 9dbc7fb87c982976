/*
 * Checks whether the system's battery optimization still applies to this app, and opens the system
 * request to exempt it.
 */
package vn.zenrebex.driver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

object BatteryUtil {
    fun isBatteryOptimized(context: Context): Boolean {
        // Before API 23 there is no such optimization, so the app is never reported as optimized.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // This is true while the app is not exempt.
        return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * Asks to exempt the app from battery optimization; the answer comes back with request code 1234.
     */
    fun showBatterySettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            .setData(Uri.parse("package:${activity.packageName}"))
        activity.startActivityForResult(intent, 1234)
    }
}
