/*
 * Sets the ping icon and the millisecond text from an intent's extras.
 */
package vn.zenrebex.driver.ui.activities.map

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import vn.zenrebex.driver.R

internal fun MapActivity.pingReceived(intent: Intent?) {
    // Bundle getters return 0 for missing keys, so icon and time are null only when the intent or
    // its extras are null.
    val icon = intent?.extras?.getInt("extra_ping_icon")
    val time = intent?.extras?.getFloat("extra_ping_time")
    findViewById<LinearLayout>(R.id.container)?.let {
        if (icon != null && time != null) {
            findViewById<ImageView>(R.id.internetImage).setImageResource(icon)
            findViewById<AppCompatTextView>(R.id.pingStatus).text =
                String.format(getString(R.string.ping_ms), time.toInt())
        }
    }
}
