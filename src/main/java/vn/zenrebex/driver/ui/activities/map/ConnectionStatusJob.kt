/*
 * Shows connection text and color in the status view and keeps it visible unless value is 1.
 */
package vn.zenrebex.driver.ui.activities.map

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import vn.zenrebex.driver.R

internal fun MapActivity.bindVMConnection(text: String, color: Int, value: Int?) {
    findViewById<TextView>(R.id.connectionStatus).text = text
    findViewById<TextView>(R.id.connectionStatus).setBackgroundColor(color)

    // Any value other than 1, null included, animates the view visible and removes a pending
    // connectionStatusRunnable.
    if (value == null || value != 1) {
        val changeBounds = ChangeBounds()
        TransitionManager.beginDelayedTransition(
            findViewById<ConstraintLayout>(R.id.root_view),
            changeBounds
        )
        findViewById<TextView>(R.id.connectionStatus).visibility = View.VISIBLE

        connectionStatusHandler?.removeCallbacks(connectionStatusRunnable)
    } else {
        // Value 1 schedules connectionStatusRunnable after 2000 ms; the text and color are set in
        // both branches.
        connectionStatusHandler?.postDelayed(connectionStatusRunnable, 2000)
    }
}
