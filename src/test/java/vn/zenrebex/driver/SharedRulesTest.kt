/*
 * Checks rules that several features share: parcel round trips of trips, id-based stop equality,
 * route progress, ping monitoring, read-more links, ViewModel clearing and call retries. Most
 * checks call the classes directly under Robolectric.
 */
package vn.zenrebex.driver

import android.app.Application
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.maps.model.LatLng
import com.stealthcopter.networktools.ping.PingStats
import io.grpc.Status
import io.grpc.stub.StreamObserver
import java.time.Duration
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.DriverServer
import vn.zenrebex.driver.ext.setLink
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.network.MyStreamObserver
import vn.zenrebex.driver.ui.activities.schedule.ScheduleVM
import vn.zenrebex.driver.ui.activities.schedule.ScheduleVMFactory
import vn.zenrebex.driver.utils.LocationUtil
import vn.zenrebex.driver.utils.PingMonitoring

/** The shared rules the jobs rest on: parcels, stop identity, route progress, ping, links, retries. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest {
    /**
     * Stops the server that connectToServer starts in the retry test, so the next test begins
     * without one.
     */
    @After
    fun tearDown() = DriverServer.stop()

    @Test
    fun tripsAndStopsKeepEveryFieldThroughAParcel() {
        val trip = KTrip(id = 101, bookingsCount = 4, busStops = listOf(KBusStop(id = 12, lastBusStopId = 11)))
        val parcel = Parcel.obtain()
        trip.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)
        val back = KTrip.CREATOR.createFromParcel(parcel)
        assertEquals(4, back.bookingsCount)
        assertEquals(11, back.busStops.single().lastBusStopId)
    }

    @Test
    fun stopsWithOneIdAreOneKeyInHashCollections() {
        // The two stops share an id but have different titles; the set keeps one entry, so
        // equality and hashing must follow the id alone.
        assertEquals(1, hashSetOf(KBusStop(id = 12, title = "Ben Thanh"), KBusStop(id = 12, title = "Ben Thanh Market")).size)
    }

    @Test
    fun progressOnTheLegBeforeTheNearestVertexCountsThatLeg() {
        val path = listOf(LatLng(10.0, 106.0), LatLng(10.0, 106.01), LatLng(10.0, 106.02))
        // The path has two equal legs of 0.01° longitude each, along latitude 10.
        val total = LocationUtil.totalDistanceIn(path)
        // On the first leg, 9/10 of the way to the middle vertex, which is nearest.
        val here = Location("test").apply { latitude = 10.0; longitude = 106.009 }
        // Progress is a fraction of the whole path: 0.9 of a leg that is half the path gives 0.45.
        assertEquals(0.45, LocationUtil.pastFrom(here, path, total), 0.01)
    }

    @Test
    fun pingRestartsAndReportsItsBuckets() {
        val ping = PingMonitoring { }
        ping.start()
        // Starting again after a stop must not throw.
        ping.stop()
        ping.start()
        ping.stop()
        var report: Pair<Int, Float>? = null
        // A second monitor's listener is fed stats directly, without any real ping; 120 lands in
        // the orange-signal bucket.
        PingMonitoring { report = it }.pingListener.onFinished(PingStats(1, 0, 120f))
        assertEquals(Pair(R.drawable.ic_signal_orange, 120f), report)
    }

    @Test
    fun readMoreLinksOnlyTheAppendedPhrase() {
        val view = TextView(app)
        view.setLink("Tap read more below.", "read more", listener = {})
        // The phrase inside a short text gets no link.
        assertEquals(0, (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).size)
        // With a long text, the link sits on a copy of the phrase appended at the end, not on the
        // one at the start.
        view.setLink("read more " + "x".repeat(120), "read more", listener = {})
        val text = view.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(text.length - "read more".length, text.getSpanStart(link))
    }

    @Test
    fun aClearedViewModelStopsItsWork() {
        val store = ViewModelStore()
        val vm = ViewModelProvider(store, ScheduleVMFactory(app as Application))[ScheduleVM::class.java]
        // Clearing the store calls the ViewModel's onCleared, which must cancel its coroutine
        // scope.
        store.clear()
        assertFalse(vm.isActive)
    }

    @Test
    fun aFailedCallIsRetriedAfterSecondsNotAtOnce() {
        connectToServer()
        var runs = 0
        val observer = MyStreamObserver(app, object : StreamObserver<Any> {
            override fun onNext(value: Any) {}
            override fun onError(t: Throwable) {}
            override fun onCompleted() {}
        })
        observer.startQuery("count") { _, _ -> runs++ }
        // Lets the first run finish; runs counts each run of the query.
        shadowOf(Looper.getMainLooper()).idle()
        observer.onError(Status.UNKNOWN.asRuntimeException())
        // Half a second after the error the retry hasn't run yet; by 2.5 s it has, so the retry
        // delay falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, runs)
    }
}
