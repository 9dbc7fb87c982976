/*
 * Refreshes the map screen's time panel about once a second. It picks a target moment of the trip,
 * writes that clock time and the remaining time, and stores the remaining value in activity.time.
 * The panel turns light red when activity.time is at or below activity.tenMinutes, and black
 * otherwise. The runnable reposts activity.task on activity.timer, so it repeats until that
 * callback is removed from the handler.
 */
package vn.zenrebex.driver.ui.activities.map

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.modified
import vn.zenrebex.driver.utils.getCurrentMillis
import vn.zenrebex.driver.utils.getCurrentTime
import vn.zenrebex.driver.utils.getTime
import vn.zenrebex.driver.utils.hmsTimeFormatter

class MapActivityTaskRunnable(private val activity: MapActivity) : Runnable {
    override fun run() {
        activity.launch {
            // Departure is the target only before departure and while the displayed stop is the
            // first of modified(). If modified() is null and no stop is displayed, both sides are
            // null and the check still holds.
            if (activity.vm.trip.departureTime > getCurrentTime() && activity.lastBusStopForDisplay == activity.vm.trip.modified()?.first()
            ) {
                activity.time = getCurrentMillis(activity.vm.trip.departureTime - getCurrentTime())
                activity.findViewById<AppCompatTextView>(R.id.arrival_time).text =
                    getTime(activity.vm.trip.departureTime)
                activity.findViewById<AppCompatTextView>(R.id.remaining_time).text =
                    hmsTimeFormatter(activity.time)
            } else {
                // At the last stop the target is arrivalTime. Otherwise it is departureTime plus
                // the stop's sec, with 0 when either is null. For example, departure 1000 with sec
                // 300 targets 1300, so at time 1200 getCurrentMillis receives 100.
                if (activity.lastBusStopForDisplay == activity.vm.trip.modified()?.last()) {
                    activity.time =
                        getCurrentMillis(activity.vm.trip.arrivalTime - getCurrentTime())
                    activity.findViewById<AppCompatTextView>(R.id.arrival_time).text =
                        String.format(
                            getTime(activity.vm.trip.arrivalTime)
                        )

                } else {
                    activity.time =
                        getCurrentMillis((activity.vm.trip.departureTime + (activity.lastBusStopForDisplay?.sec?.toLong()
                            ?: 0)) - getCurrentTime())
                    activity.findViewById<AppCompatTextView>(R.id.arrival_time).text =
                        getTime(activity.vm.trip.departureTime + (activity.lastBusStopForDisplay?.sec?.toLong()
                            ?: 0))
                }
                activity.findViewById<AppCompatTextView>(R.id.remaining_time)?.text =
                    hmsTimeFormatter(activity.time)
            }
            if (activity.time <= activity.tenMinutes) {
                activity.findViewById<ConstraintLayout>(R.id.infoTime)
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.lightRed))
            } else {
                activity.findViewById<ConstraintLayout>(R.id.infoTime)
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
            }
        }
        // Removing first keeps at most one pending activity.task, so repeated runs do not stack.
        // The repost does not wait for the launched block.
        activity.timer.removeCallbacks(activity.task)
        activity.timer.postDelayed(activity.task, 1000)
    }
}
