/*
 * Drives the location tracker end to end under Robolectric against a local DriverServer. Setup
 * signs driver01 in, stores trip 101 and route 7, grants location permissions, enables GPS, and
 * registers the Kalman and tracker services so that binding to them returns their binders. Each
 * test opens MainActivity and waits until ServicesHelper holds the exact tracker instance built
 * here. It then creates the tracker, simulates one GPS fix, advances the main looper and checks
 * what the server stored. Teardown destroys both services, disconnects every bound connection,
 * stops the server, signs out and clears preferences, so no test inherits another's session or
 * bindings.
 */
package vn.zenrebex.driver.services

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import mad.location.manager.lib.Services.KalmanLocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import stubserver.DriverServer
import vn.zenrebex.driver.app
import vn.zenrebex.driver.chooseEnglish
import vn.zenrebex.driver.connectToServer
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeInt
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.main.MainActivity
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {
    private lateinit var server: DriverServer
    /**
     * Only the Kalman service is created during setup, when its binder is registered.
     */
    private val kalman = Robolectric.buildService(KalmanLocationService::class.java)
    /**
     * Left uncreated until startFromMainScreen, so its onCreate runs after the app has bound to
     * it, in the order Android uses for a bound service.
     */
    private val tracker = Robolectric.buildService(MadLocationService::class.java)

    @Before
    fun signInWithTripStarted() {
        chooseEnglish()
        server = connectToServer()
        var signedIn = false
        ApiClient.doLogin(app, "driver01", "bus12345", object : ApiClient.ReLoginInterface {
            override fun reLoginError(t: Throwable?) {}
            override fun reLoginSuccess() { signedIn = true }
        })
        // The login reports through the callback, and waitFor polls until reLoginSuccess sets the
        // flag; reLoginError ignores the error, so a failed login shows only as this wait never
        // being met.
        waitFor { signedIn }
        // These are the trip and route ids that the first test expects inside the sent location.
        app.storeInt("TRIP_ID", 101)
        app.storeInt("ROUTE_ID", 7)
        // The fine and coarse permissions and an enabled GPS provider are the state in which
        // simulateLocation later hands the fix to registered listeners.
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Android's part for bound services: the binders the services hand out when bound.
        bindable(KalmanLocationService::class.java, kalman.create())
        // onBind runs on the tracker instance before create() has been called on it.
        bindable(MadLocationService::class.java, tracker)
    }

    @After
    fun tearDown() {
        tracker.destroy()
        kalman.destroy()
        // As Android does when a bound service goes away: the static helpers bind afresh next time.
        shadowOf(app as Application).boundServiceConnections.forEach { it.onServiceDisconnected(null) }
        DriverServer.stop()
        FirebaseAuth.getInstance().signOut()
        // commit writes synchronously, so the next test's setup starts from empty preferences.
        app.sharedPreferences().edit().clear().commit()
    }

    @Test
    fun aFixReachesTheServerWithTheTripAndDeviceInfo() {
        // Asked again before Android has connected the tracker, the app binds it once.
        ServicesHelper.getMadLocationService(app)
        ServicesHelper.getMadLocationService(app)
        // The second call adds no binding, so exactly one connection is recorded.
        assertEquals(1, shadowOf(app as Application).boundServiceConnections.size)
        startFromMainScreen()
        // With a stored trip the fix goes out on the "TrackingBusTrip" stream; the second test
        // shows that TRIP_ID 0 gives "TrackingBus" instead.
        waitFor { server.store().locations().any { it.stream == "TrackingBusTrip" } }
        val sent = server.store().locations().first { it.stream == "TrackingBusTrip" }
        assertEquals("driver01", sent.username)
        assertEquals(101, sent.location.tripId)
        assertEquals(7, sent.location.routeId)
        // The expected latitude is the one startFromMainScreen simulates, compared within 1e-6.
        assertEquals(10.7769, sent.location.latitude, 1e-6)
        assertEquals("1.8.4+362351006", sent.location.deviceInfo.appVersion)

        // A destroyed tracker sends nothing more.
        tracker.destroy()
        // The first sleep lets sends already under way land before counting; 20 seconds of looper
        // time then covers further ticks, and the second sleep gives any send they start time to
        // reach the server.
        Thread.sleep(300)
        val count = server.store().locations().size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        Thread.sleep(500)
        assertEquals(count, server.store().locations().size)
    }

    @Test
    fun withoutATripTheMapStreamKeepsTheDeviceAwake() {
        // Overrides the 101 stored in setup, so the app sees no trip.
        app.storeInt("TRIP_ID", 0)
        startFromMainScreen()
        waitFor { server.store().locations().any { it.stream == "TrackingBus" } }
        // The idle trip tick, five seconds on, leaves the map stream's wake lock held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // getLatestWakeLock is the wake lock created most recently.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun anUnauthenticatedReplyEndsTheSessionAndStopsTracking() {
        // The server refuses this token, so the first send comes back unauthenticated.
        app.storeString("token", "expired-token")
        startFromMainScreen()
        // isStoppedBySelf becomes true once the tracker has called stopSelf.
        waitFor { shadowOf(tracker.get()).isStoppedBySelf }
        // The session ends with the token stored as an empty string, and the server has no
        // location stored.
        assertEquals("", app.getStoredString("token"))
        assertTrue(server.store().locations().isEmpty())
    }

    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Binding with an Intent for this class now connects to the given binder. onBind is called
     * once here, so every binding receives that same binder.
     */
    private fun bindable(service: Class<*>, controller: ServiceController<*>) =
        shadowOf(app as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, service), ComponentName(app, service), controller.get().onBind(null))

    /** Opens the main screen; once it has bound the tracker, Android creates it; then a GPS fix and a stream tick. */
    private fun startFromMainScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Identity, not equality, confirms that the app bound the instance this test controls.
        waitFor { ServicesHelper.madLocationService === tracker.get() }
        tracker.create()
        // Runs the main-looper work that onCreate posted, so the tracker is listening before the
        // fix arrives.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.7769; longitude = 106.7009; accuracy = 5f
            // Time and elapsed realtime come from the current clocks, so the fix reads as fresh.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // One second of looper time lets the stream tick send the fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
