/*
 * Runs MapActivity for started trip 101 against a local DriverServer and checks the passenger
 * list, booking confirmation, the new-booking sound, arrival handling and the connection bar.
 * Setup prepares the media player and ring volume, stores driver01's token, marks the trip started
 * and opens the map with the trip and its end stops as extras. runUntil is the only driver of
 * time: each pass advances the main looper 50 ms, delivers any TimeTrackingService start to one
 * service instance, and sleeps 5 ms. It fails after 30 seconds of wall time. Fixes arrive as local
 * broadcasts, the way the app's location service sends them.
 */
package vn.zenrebex.driver.ui

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.media.AudioManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.AuthTokens
import stubserver.DriverServer
import vn.zenrebex.driver.Booking.BookingStatus
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.services.TimeTrackingService
import vn.zenrebex.driver.ui.activities.booking.BookingActivity
import vn.zenrebex.driver.ui.activities.map.MapActivity
import vn.zenrebex.driver.ui.fragments.Popup
import java.time.Duration

/** Passengers on the map of a started trip (101 of driver01, stops 11-14). */
@RunWith(RobolectricTestRunner::class)
class MapPassengersTest {
    private lateinit var server: DriverServer
    private lateinit var controller: ActivityController<MapActivity>
    private val map get() = controller.get()
    private var timerService: ServiceController<TimeTrackingService>? = null
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun startedTrip() {
        // the device's media player knows the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Each created player is recorded so tests can check whether any reached STARTED.
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        chooseEnglish()
        server = connectToServer()
        // what the app keeps after driver01 has logged in
        app.storeString("token", AuthTokens.createIdToken("driver01"))
        server.store().updateTripStatus("driver01", 101, TripStatus.STARTED_VALUE)
        val trip = server.store().trip(101)
        // as the schedule opens the map
        val intent = Intent(app, MapActivity::class.java)
            .putExtra("TRIP", KTrip(trip))
            .putExtra("DEPARTURE_BUS_STOP", KBusStop(trip.departure))
            .putExtra("ARRIVAL_BUS_STOP", KBusStop(trip.arrival))
        controller = Robolectric.buildActivity(MapActivity::class.java, intent).setup()
        // Waits for both the first stop's three pick-ups and one booking listener on the server,
        // so the booking stream is open before a test changes the store.
        runUntil { pickUps(0) == "3" && server.store().bookingListenerCount(101) == 1 }
    }

    @After
    fun tearDown() {
        // Destroying the activity unregisters its receivers before the next test sends broadcasts.
        controller.pause().stop().destroy()
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
    }

    /** Runs the main looper, its clock moving, and the timer service as the system would. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // The time limit is checked before each step, so a condition that never holds fails
            // with this message.
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // nextStartedService removes each intent it returns, so the sequence ends at null and
            // every start is delivered once.
            generateSequence { shadowOf(map.application).nextStartedService }
                .filter { it.component?.className == TimeTrackingService::class.java.name }
                .forEach {
                    // The first intent creates the service and later ones reuse it, so each
                    // onStartCommand runs on the same instance; every start is passed flags 0 and
                    // startId 1.
                    val service = timerService ?: Robolectric.buildService(TimeTrackingService::class.java).create()
                    timerService = service.withIntent(it).startCommand(0, 1)
                }
            Thread.sleep(5)
        }
    }

    private val stops get() = map.findViewById<RecyclerView>(R.id.listBusStops)
    private val passengers get() = map.findViewById<RecyclerView>(R.id.listBook)
    /**
     * Null for a position that is not laid out.
     */
    private fun item(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView
    private fun pickUps(stop: Int) = item(stops, stop)?.findViewById<TextView>(R.id.pickUpCount)?.text?.toString()
    private fun name(i: Int) = item(passengers, i)?.findViewById<TextView>(R.id.clientName)?.text?.toString()
    /**
     * True only when the row's icon has the same constant state as ic_check_icon.
     */
    private fun checked(i: Int) = item(passengers, i)?.findViewById<ImageView>(R.id.checkStatus)?.drawable
        ?.constantState == map.getDrawable(R.drawable.ic_check_icon)!!.constantState

    /**
     * Lists the text of every Popup; an entry is null while its view is not created.
     */
    private fun popups() = map.supportFragmentManager.fragments.filterIsInstance<Popup>()
        .map { it.view?.findViewById<TextView>(R.id.text_view)?.text?.toString() }

    /** A fix as the app's location service broadcasts it. */
    private fun fix(latitude: Double, longitude: Double) {
        // The fix carries only a latitude and a longitude.
        val location = Location("gps").also { it.latitude = latitude; it.longitude = longitude }
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("LocationServiceLocationBroadcast").putExtra("extra_location", location)
        )
    }

    @Test
    fun tapConfirmsABookingAndLongPressUndoesIt() {
        // Tapping the first stop lists its passengers.
        item(stops, 0)!!.performClick()
        runUntil { name(0) == "Pham Thu Ha" }
        item(passengers, 0)!!.performClick()
        runUntil { checked(0) }
        with(server.store().booking(1001)) { assertEquals(BookingStatus.CONFIRMED, status); assertTrue(onBoard) }

        // A long press asks for confirmation; accepting returns booking 1001 to NEW and not on
        // board.
        item(passengers, 0)!!.performLongClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        runUntil { !checked(0) }
        with(server.store().booking(1001)) { assertEquals(BookingStatus.NEW, status); assertFalse(onBoard) }
    }

    @Test
    fun aNewBookingOnTheStreamReachesTheList() {
        item(stops, 0)!!.performClick()
        runUntil { name(1) != null }
        // No player is playing yet, so a player that starts later was started by the new booking.
        assertTrue(players.none { it.state == ShadowMediaPlayer.State.STARTED })
        server.store().addBooking(101, "Tran Van Nam", 1, 11, 14)
        // One seat booked from stop 11 to stop 14 raises the first stop's pick-ups from 3 to 4.
        runUntil { name(2) == "Tran Van Nam" && pickUps(0) == "4" }
        runUntil { players.any { it.state == ShadowMediaPlayer.State.STARTED } }
    }

    @Test
    fun arrivingAtAStopShowsItsPassengersSpeaksAndTimesTheWait() {
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Reports initialisation by hand, so speech is ready before the fix arrives.
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        fix(10.7853, 106.6884) // stop 12
        // waitingTimerStarted is a static flag on TimeTrackingService.
        runUntil { name(0) == "Vo Thanh Tam" && TimeTrackingService.waitingTimerStarted }
        // The stop carousel has scrolled so that the arrived stop, at index 1, comes first.
        assertEquals(1, (stops.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("Next stop: Nam Ky Khoi Nghia - Dien Bien Phu", speech.spokenTextList.first())
        val waiting = map.findViewById<TextView>(R.id.waiting_time_txt)
        // The waiting time moves off zero while the driver stays at the stop.
        runUntil { waiting.text.toString() != "00:00:00" }

        // at the stop, its card opens the confirmation screen for the trip
        while (shadowOf(map.application).nextStartedActivity != null) continue
        // Earlier starts have been drained, so the activity read next is the one this click
        // starts.
        item(stops, 1)!!.performClick()
        runUntil { shadowOf(map.application).peekNextStartedActivity() != null }
        val next = shadowOf(map.application).nextStartedActivity
        assertEquals(BookingActivity::class.java.name, next.component?.className)
        // The trip passed on has id 101.
        assertEquals(101, next.getParcelableExtra<KTrip>("TRIP")!!.id)

        fix(10.79225, 106.68195) // between stops 12 and 13
        // Leaving the stop stores its waiting seconds on the server and stops the timer.
        runUntil { server.store().waitingSeconds(101, 12) != null && !TimeTrackingService.waitingTimerStarted }
        // At least one second of waiting is recorded, and the waiting panel is hidden.
        assertTrue(server.store().waitingSeconds(101, 12)!! >= 1)
        assertEquals(View.GONE, map.findViewById<View>(R.id.waiting_time_container).visibility)
    }

    @Test
    fun theServerGoingAwayShowsOnTheConnectionBarAndOnATap() {
        val bar = map.findViewById<TextView>(R.id.connectionStatus)
        item(stops, 0)!!.performClick()
        runUntil { name(0) == "Pham Thu Ha" }
        // Stops the server in the middle of the open booking stream.
        DriverServer.stop()
        // The bar first shows "Reconnecting…", then "Disconnected".
        runUntil { bar.visibility == View.VISIBLE && bar.text.toString() == "Reconnecting…" }
        runUntil { bar.text.toString() == "Disconnected" }
        item(passengers, 0)!!.performClick()
        // A tap while disconnected shows the unavailable popup and leaves the progress dialog
        // closed.
        runUntil { popups().contains(map.getString(R.string.unavailable)) && !map.pd.isShowing }

        // server is reassigned, so the checks that follow read the new server's store.
        server = connectToServer()
        runUntil { bar.text.toString() == "Connected" && server.store().bookingListenerCount(101) == 1 }
        // reconnection attempts still waiting (3 s each) find the stream open and end
        val end = System.currentTimeMillis() + 3500
        // About 3.5 seconds of passes let the pending attempts run and end before teardown.
        runUntil { System.currentTimeMillis() > end }
    }
}
