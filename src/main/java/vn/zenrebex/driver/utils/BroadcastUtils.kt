package vn.zenrebex.driver.utils

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Helper for sending broadcasts.
 */
object BroadcastUtils {

    /**
     * Send broadcast with key.
     *
     * @param context application context.
     * @param key     broadcast key.
     */
    fun sendBroadcast(context: Context, key: String?) {
        // A null key gives an intent with no action, which no action-based filter can match.
        val intent = Intent(key)
        // Delivery stays inside this process and reaches only receivers registered with
        // LocalBroadcastManager for this action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }


}
