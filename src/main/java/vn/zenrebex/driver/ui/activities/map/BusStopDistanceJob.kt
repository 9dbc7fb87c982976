/*
 * Compares a bus stop's distance to a location against remoteDistance to start or stop the waiting
 * timer. It then shows the stop info and scrolls the stop list to that stop.
 */
package vn.zenrebex.driver.ui.activities.map

import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.modified
import vn.zenrebex.driver.ext.toLocation
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.services.TimeTrackingService
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.getSecondsFromMillis

internal fun MapActivity.bindVMNextBusStop(busStop: Pair<KBusStop, Location>?) {
    busStop?.let {
        val distance = it.first.toLocation().distanceTo(it.second)

        // Only a distance strictly below remoteDistance counts as nearby, so an equal distance is
        // outside.
        val inNeighborhood = distance < remoteDistance
        // The timer starts only when the trip status is STARTED and no timer is already running.
        if (inNeighborhood && !TimeTrackingService.waitingTimerStarted && tripStatus == Const.Status.STARTED) {
            startTimerService()
        } else if (!inNeighborhood && TimeTrackingService.waitingTimerStarted) {
            // The waited seconds are recorded through vm before the timer stops.
            vm.updateBusStopWaitingTime(getSecondsFromMillis(waitingTime).toInt())
            stopTimerService()
        }

        setBusStopInfo(it.first, inNeighborhood)
    }

    // This runs even when busStop is null, and is skipped only when vm.trip.modified() is null.
    vm.trip.modified()?.indexOf(busStop?.first)?.let { findViewById<RecyclerView>(R.id.listBusStops).scrollToPosition(it) }
}
