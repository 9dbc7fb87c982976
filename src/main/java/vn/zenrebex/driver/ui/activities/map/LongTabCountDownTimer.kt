/*
 * Shows a countdown's progress on the map screen's progressBar2 and, when the countdown runs out,
 * asks the driver to confirm finishing the ride. The DROP_OFF update is passed to the view model
 * only as the dialog's confirm callback.
 */
package vn.zenrebex.driver.ui.activities.map

import android.os.CountDownTimer
import android.widget.ProgressBar
import vn.zenrebex.driver.R
import vn.zenrebex.driver.utils.Const

class LongTabCountDownTimer(
    private val millisInFuture: Long,
    private val countTimeInterval: Long,
    private val activity: MapActivity
) :
    CountDownTimer(millisInFuture, countTimeInterval) {
    /**
     * millisInFuture must be at least countTimeInterval. Otherwise the tick count is 0 and the
     * long division throws.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Percent of ticks elapsed. For example, millisInFuture 3000 at interval 100 gives 30
        // ticks, and 12 ticks left gives (30-12)*100/30 = 60.
        val progress =
            (((millisInFuture / countTimeInterval) - (millisUntilFinished / countTimeInterval)) * 100) / (
                    millisInFuture / countTimeInterval)
        // The bar is looked up again on every tick instead of being cached.
        activity.findViewById<ProgressBar>(R.id.progressBar2).progress = progress.toInt()
    }

    override fun onFinish() {
        activity.approveDialogs(
            activity.getString(R.string.ride_finish_message)
        ) { _, _ ->
            activity.vm.getUpdateTrip(activity, Const.Status.DROP_OFF)
        }
    }
}
