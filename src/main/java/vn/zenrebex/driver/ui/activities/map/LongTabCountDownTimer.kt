package vn.zenrebex.driver.ui.activities.map

import android.os.CountDownTimer
import android.widget.ProgressBar
import vn.zenrebex.driver.R
import vn.zenrebex.driver.utils.Const

class LongTabCountDownTimer(
    private val sec: Long,
    private val countTimeInterval: Long,
    private val activity: MapActivity
) :
    CountDownTimer(sec, countTimeInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Percent of ticks elapsed. For example, sec 3000 at interval 100 gives 30 ticks, and 12
        // ticks left gives (30-12)*100/30 = 60.
        val l2 =
            (((sec / countTimeInterval) - (millisUntilFinished / countTimeInterval)) * 100) / (
                    sec / countTimeInterval)
        activity.findViewById<ProgressBar>(R.id.progressBar2).progress = l2.toInt()
    }

    /**
     * When the countdown ends, the driver is asked to confirm before status 5 is requested.
     */
    override fun onFinish() {
        activity.approveDialogs(
            activity.getString(R.string.ride_finish_message)
        ) { _, _ ->
            activity.vm.getUpdateTrip(activity, Const.Status.DROP_OFF)
        }
    }
}
