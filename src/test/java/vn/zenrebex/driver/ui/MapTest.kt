/*
 * Covers MapActivity opened from the schedule: the drawn route, markers, countdown, stop photos,
 * and starting and finishing trip 101. Setup signs driver01 in through LoginRepoImpl against a
 * local DriverServer. openFirstTrip loads the schedule through ScheduleVM, opens the map on its
 * first trip with the same extras ScheduleAdapter passes, and waits for the root view to show.
 * Tests drive the screen with clicks, dialog confirmations, raw touch events and location
 * broadcasts. They read results from the map, its views, the server's store, stored ints and
 * Storage's saved stops. waitAdvancing moves the main looper 100 ms per poll, so delays posted by
 * the screen elapse.
 */
package vn.zenrebex.driver.ui

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.DriverServer
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.createBitmap
import vn.zenrebex.driver.ext.getStoredInt
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.nextStarted
import vn.zenrebex.driver.ui.activities.ImageSliderActivity
import vn.zenrebex.driver.ui.activities.login.LoginRepoImpl
import vn.zenrebex.driver.ui.activities.map.MapActivity
import vn.zenrebex.driver.ui.activities.schedule.ScheduleRepoImpl
import vn.zenrebex.driver.ui.activities.schedule.ScheduleVM
import vn.zenrebex.driver.ui.adapters.BusStopAdapter
import vn.zenrebex.driver.utils.Storage
import vn.zenrebex.driver.utils.getCurrentTime
import vn.zenrebex.driver.utils.getTime
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private lateinit var server: DriverServer
    /**
     * Stays null until openFirstTrip runs, so teardown skips tests that never opened the screen.
     */
    private var screen: ActivityController<MapActivity>? = null

    @Before
    fun signIn() {
        chooseEnglish()
        server = connectToServer()
        var signedIn = false
        LoginRepoImpl().doLogin(app, "driver01", "bus12345", object : ApiClient.ReLoginInterface {
            override fun reLoginError(t: Throwable?) {}
            override fun reLoginSuccess() { signedIn = true }
        })
        // Every test starts only after reLoginSuccess has run.
        waitFor { signedIn }
    }

    @After
    fun cleanUp() {
        // Its receivers stay on the process-wide LocalBroadcastManager until it is destroyed.
        screen?.pause()?.stop()?.destroy()
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        app.sharedPreferences().edit().clear().commit()
    }

    /** waitFor that also moves the main looper's clock, for the screen's delay() steps. */
    private fun waitAdvancing(condition: () -> Boolean) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** Loads the schedule and opens its first row with the extras ScheduleAdapter puts. */
    private fun openFirstTrip(): MapActivity {
        // The view model is built directly from the application and the repository, with no
        // schedule screen.
        val schedule = ScheduleVM(app as Application, ScheduleRepoImpl())
        schedule.getSchedule()
        waitFor { schedule.observableScheduleList.value != null }
        // The tests treat this first trip as trip 101, the one serverStatus reads.
        val trip = schedule.observableScheduleList.value!!.first()
        val intent = Intent(app, MapActivity::class.java)
            .putExtra("TRIP", KTrip(trip))
            .putExtra("DEPARTURE_BUS_STOP", KBusStop(trip.departure))
            .putExtra("ARRIVAL_BUS_STOP", KBusStop(trip.arrival))
        val activity = Robolectric.buildActivity(MapActivity::class.java, intent).setup().also { screen = it }.get()
        waitAdvancing { activity.findViewById<View>(R.id.root_view).visibility == View.VISIBLE }
        return activity
    }

    /**
     * getMapAsync answers through its callback, so waitFor polls until the map has been handed
     * over.
     */
    private fun MapActivity.googleMap(): GoogleMap {
        var map: GoogleMap? = null
        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        waitFor { map != null }
        return map!!
    }

    private val MapActivity.button get() = findViewById<Button>(R.id.btn_change_status_trip)

    private fun MapActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A fix as MadLocationService broadcasts it. */
    private fun sendFix(lat: Double, lng: Double) {
        val location = Location("gps").apply { latitude = lat; longitude = lng }
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("LocationServiceLocationBroadcast").putExtra("extra_location", location))
        // One looper step lets the screen's receiver handle the fix before the test goes on.
        waitAdvancing { true }
    }

    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun touch(action: Int, view: View) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, and the touch is at (1, 1) with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    private fun serverStatus() = server.store().trip(101).status

    private fun savedStops() = runOffMain { Storage.getAllStops() }

    /** Room refuses the main thread. */
    private fun <T> runOffMain(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps any exception from the worker thread; join waits for it, and
        // getOrThrow rethrows on the test thread.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun firstTripShowsRouteStopsAndCountdownAndOpensStopPhotos() {
        val activity = openFirstTrip()
        val map = activity.googleMap()
        assertEquals("07", activity.text(R.id.code_route))
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(app.getString(R.string.press_to_start), activity.button.text.toString())
        // Six markers: the four stops plus the start and end markers.
        waitAdvancing { map.markers.size == 6 }

        // The route and its traffic copy, the copy hidden while traffic is off.
        val trip = server.store().trip(101)
        assertEquals(2, map.polylines.size)
        // Both polylines have more than one point and the same number of points.
        assertTrue(map.polylines.all { it.points.size > 1 && it.points.size == map.polylines[0].points.size })
        assertEquals(listOf(true, false), map.polylines.map { it.isVisible })

        // Four stops plus the start and end markers, once each; every one has bookings, so every
        // icon carries generated counts instead of the plain point.
        val titles = map.markers.map { it.title }.sorted()
        assertEquals((trip.busStopsList.map { it.title } + trip.departure.title + trip.arrival.title).sorted(), titles)
        val plain = createBitmap(activity, R.drawable.ic_mappoint_small)
        // No marker uses an icon the size of the plain point bitmap.
        assertTrue(map.markers.none { it.icon.bitmap.width == plain.width && it.icon.bitmap.height == plain.height })

        // The countdown targets the departure time and ticks.
        assertEquals(getTime(trip.departureAt.seconds), activity.text(R.id.arrival_time))
        val remaining = activity.text(R.id.remaining_time)
        // Parses "hh:mm:ss" into seconds; for example, "00:29:05" folds to (0*60+29)*60+5 = 1745.
        val seconds = remaining.split(":").fold(0L) { total, part -> total * 60 + part.toLong() }
        // The shown time is within 5 seconds of the departure minus the current time.
        assertTrue(remaining, abs(trip.departureAt.seconds - getCurrentTime() - seconds) <= 5)
        // A wall-clock second has to pass before the text can change.
        Thread.sleep(1100)
        waitAdvancing { activity.text(R.id.remaining_time) != remaining }

        // A stop with photos opens the slider, one without does not.
        val withPhotos = map.markers.first { it.title == trip.busStopsList[0].title }
        val withoutPhotos = map.markers.first { it.title == trip.busStopsList[2].title }
        // Only the info window of a stop with photos shows its button.
        assertEquals(View.VISIBLE, map.infoWindowAdapter.getInfoContents(withPhotos).findViewById<View>(R.id.button).visibility)
        map.onInfoWindowClickListener.onInfoWindowClick(withoutPhotos)
        // One waitFor pass lets the click's work run; the stop without photos opens nothing.
        waitFor { true }
        assertEquals(null, nextStarted())
        map.onInfoWindowClickListener.onInfoWindowClick(withPhotos)
        var slider: Intent? = null
        waitFor { slider = shadowOf(activity).nextStartedActivity; slider != null }
        assertEquals(ImageSliderActivity::class.java.name, slider!!.component?.className)
        // Opening the slider with the captured intent shows the title of the first stop.
        val sliderActivity = Robolectric.buildActivity(ImageSliderActivity::class.java, slider).setup().get()
        assertEquals(trip.busStopsList[0].title, sliderActivity.findViewById<TextView>(R.id.bus_stop_name).text.toString())
    }

    @Test
    fun pressToStartAndConfirmStartsTheTrip() {
        val activity = openFirstTrip()
        activity.button.performClick()
        // Accepts the confirmation dialog that the button opened.
        confirm()
        waitAdvancing { serverStatus() == TripStatus.STARTED }
        // Once started, the button offers arrival at "Tan Son Nhat Airport".
        waitAdvancing { activity.button.text.toString() == app.getString(R.string.arrived, "Tan Son Nhat Airport") }
        // Starting stores the trip and route ids.
        assertEquals(101, app.getStoredInt("TRIP_ID"))
        assertEquals(7, app.getStoredInt("ROUTE_ID"))
        val carousel = activity.findViewById<RecyclerView>(R.id.listBusStops)
        assertEquals(View.VISIBLE, carousel.visibility)
        // Pick-ups per stop, in seats, once the bookings are loaded.
        val adapter = carousel.adapter as BusStopAdapter
        // A fresh ViewHolder is bound for each position, so the counts do not depend on which
        // cards are laid out; the expected seats are 3, 1, 1 and 0.
        waitAdvancing {
            (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(carousel, 0).also { adapter.onBindViewHolder(it, i) }
                    .itemView.findViewById<TextView>(R.id.pickUpCount).text.toString()
            } == listOf("3", "1", "1", "0")
        }
    }

    @Test
    fun tapNearTheArrivalAndConfirmFinishesTheTrip() {
        server.store().updateTripStatus("driver01", 101, TripStatus.STARTED_VALUE)
        val activity = openFirstTrip()
        // After a fix at these coordinates, Storage holds stop 14 alone.
        sendFix(10.8184, 106.6588)
        waitAdvancing { savedStops()?.map { it.id } == listOf(14) }
        activity.button.performClick()
        confirm()
        // A tap with confirmation sets DROP_OFF on the server and finishes the screen.
        waitAdvancing { serverStatus() == TripStatus.DROP_OFF && activity.isFinishing }
        // Finishing resets TRIP_ID to 0 and empties the saved stops.
        assertEquals(0, app.getStoredInt("TRIP_ID"))
        waitAdvancing { savedStops().isNullOrEmpty() }
    }

    @Test
    fun farFromTheArrivalOnlyAFourSecondHoldFinishes() {
        server.store().updateTripStatus("driver01", 101, TripStatus.STARTED_VALUE)
        val activity = openFirstTrip()
        // A fix at these coordinates leaves the trip away from its arrival.
        sendFix(10.7725, 106.6981)
        // The dialog is read before the click, so seeing the same dialog afterwards shows the
        // click opened none.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        activity.button.performClick()
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog())

        // Let go after one second: nothing happens.
        touch(MotionEvent.ACTION_DOWN, activity.button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_UP, activity.button)
        // A hold that the system cancels, e.g. when the finger slides off, does nothing either.
        touch(MotionEvent.ACTION_DOWN, activity.button)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_CANCEL, activity.button)
        // Five seconds after the cancel exceeds the four-second hold, so a hold timer still
        // running would have fired; the sleep gives any resulting call time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        Thread.sleep(500)
        assertEquals(TripStatus.STARTED, serverStatus())
        assertFalse(activity.isFinishing)

        touch(MotionEvent.ACTION_DOWN, activity.button)
        // Four seconds of holding, with no ACTION_UP, finish the trip and reset TRIP_ID.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitAdvancing { serverStatus() == TripStatus.DROP_OFF && activity.isFinishing }
        assertEquals(0, app.getStoredInt("TRIP_ID"))
    }
}
