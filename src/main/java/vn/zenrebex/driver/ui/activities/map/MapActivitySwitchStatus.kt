/*
 * Applies a trip status to the map screen. Each known status records itself in tripStatus, saves
 * or resets the stored trip identifiers, and reconfigures the markers, lists, labels and the main
 * status button. NEW wires the button to confirm and send STARTED. STARTED loads the arrival point
 * and bookings. DROP_OFF clears saved state and closes the screen. Because of the delay calls it
 * must run in a coroutine, and that coroutine must be on the main thread since it touches views.
 */
package vn.zenrebex.driver.ui.activities.map

import android.location.Location
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ext.storeValue
import vn.zenrebex.driver.services.TimeTrackingService
import vn.zenrebex.driver.utils.Const

internal suspend fun MapActivity.switchStatusWork(status: Int?) {
    // A null or unknown status falls to the empty else branch and changes nothing, not even
    // tripStatus.
    when (status) {
        Const.Status.NEW -> {
            tripStatus = Const.Status.NEW
            delay(500)
            findViewById<AppCompatButton>(R.id.btn_change_status_trip).isEnabled = true
            // The ids are saved under fixed keys. DROP_OFF later overwrites TRIP_ID with 0 but
            // leaves ROUTE_ID as it was.
            storeValue("TRIP_ID", vm.trip.id)
            storeValue("ROUTE_ID", vm.trip.routeId)
            drawingMarkers()
            findViewById<RecyclerView>(R.id.listBusStops).hide()
            findViewById<RecyclerView>(R.id.listBook).hide()
            // The arrival-time template is filled with an empty string, so only the label shows.
            findViewById<AppCompatTextView>(R.id.statusBarAddress).text = String.format(
                getString(R.string.arrival_time),
                ""
            )
            addMarkerToBusStop()
            updateRoute()
            findViewById<AppCompatButton>(R.id.btn_change_status_trip).text = String.format(
                getString(R.string.press_to_start)
            )
            findViewById<AppCompatButton>(R.id.btn_change_status_trip).setOnClickListener {
                // The STARTED update is sent only from the dialog's confirm callback, never on the
                // tap itself.
                approveDialogs(
                    getString(R.string.ride_start_message)
                ) { _, _ ->
                    vm.getUpdateTrip(this, Const.Status.STARTED)
                }
            }
            delay(500)
            // The spinner is swapped for the content only after the second pause, once markers and
            // route have been requested.
            findViewById<ProgressBar>(R.id.pbMap).hide()
            findViewById<ConstraintLayout>(R.id.root_view).show()
            // A waiting timer still running in the service is stopped, because a NEW trip shows
            // none.
            if (TimeTrackingService.waitingTimerStarted) {
                stopTimerService()
            }
        }

        Const.Status.STARTED -> {
            tripStatus = Const.Status.STARTED
            findViewById<AppCompatButton>(R.id.btn_change_status_trip).isEnabled = true

            // arrivalLocation is rebuilt from the trip's coordinates on each STARTED switch. "gps"
            // is only the provider label.
            arrivalLocation = Location("gps")
            arrivalLocation?.latitude = vm.trip.arrivalLat
            arrivalLocation?.longitude = vm.trip.arrivalLng
            storeValue("TRIP_ID", vm.trip.id)
            storeValue("ROUTE_ID", vm.trip.routeId)
            drawingMarkers()
            findViewById<RecyclerView>(R.id.listBusStops).show()
            findViewById<AppCompatButton>(R.id.btn_change_status_trip).text = String.format(
                getString(R.string.arrived),
                vm.trip.arrivalTitle
            )
            findViewById<AppCompatTextView>(R.id.statusBarAddress).text = String.format(
                getString(R.string.arrival_time),
                ""
            )
            addMarkerToBusStop()
            updateRoute()
            // Stop handling is set up and the booking status and list are requested again each
            // time STARTED is applied.
            stopTripInit()
            vm.getBookingStatus()
            vm.getBooking(application, false)
            // longStopTrip is set up only while no location fix exists.
            if (currentLocation == null) {
                longStopTrip()
                // Without a location fix the button does nothing on a normal tap
                findViewById<AppCompatButton>(R.id.btn_change_status_trip).setOnClickListener {
                }
            }
            delay(500)
            findViewById<ProgressBar>(R.id.pbMap).hide()
            findViewById<ConstraintLayout>(R.id.root_view).show()
            // Unlike NEW, STARTED keeps a running waiting timer and shows its container.
            if (TimeTrackingService.waitingTimerStarted) {
                findViewById<LinearLayout>(R.id.waiting_time_container).show()
            }
        }

        Const.Status.DROP_OFF -> {
            tripStatus = Const.Status.DROP_OFF
            // The saved stop is cleared and the timer stopped before the screen is hidden and
            // closed.
            vm.deleteLastSavedBusStop()
            stopTimerService()
            findViewById<ConstraintLayout>(R.id.root_view).hide()
            storeValue("TRIP_ID", 0)
            finish()
        }

        else -> {}
    }
}
