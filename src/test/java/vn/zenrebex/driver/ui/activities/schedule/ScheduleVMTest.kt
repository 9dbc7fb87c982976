/*
 * Checks how ScheduleVM orders the trips of one server reply and which trip it keeps as current. A
 * ScheduleRepo answers with fixed trips. The posted order is read back as ids, and the current
 * trip as TRIP_ID and ROUTE_ID in shared preferences, which are cleared after each test.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.app.Application
import android.content.Context
import com.google.protobuf.Timestamp
import io.grpc.stub.StreamObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.app
import vn.zenrebex.driver.ext.getStoredInt
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeInt
import vn.zenrebex.driver.waitFor

@RunWith(RobolectricTestRunner::class)
class ScheduleVMTest {
    @After
    fun tearDown() {
        app.sharedPreferences().edit().clear().commit()
    }

    @Test
    fun higherStatusLeadsThenEarlierDepartureAndTheFirstActiveTripIsCurrent() {
        // Trace: the two PICK_UP trips lead, departure 100 before 500, then STARTED, then the NEW
        // trips, 50 before 300. Trip 4 leads, so its ids 4 and 40 are stored.
        val order = load(trip(1, TripStatus.NEW, 300), trip(2, TripStatus.STARTED, 200),
            trip(3, TripStatus.PICK_UP, 500), trip(4, TripStatus.PICK_UP, 100), trip(5, TripStatus.NEW, 50))
        assertEquals(listOf(4, 3, 2, 5, 1), order)
        assertEquals(4, app.getStoredInt("TRIP_ID"))
        assertEquals(40, app.getStoredInt("ROUTE_ID"))
    }

    @Test
    fun withoutAnActiveTripTheStoredIdsStay() {
        app.storeInt("TRIP_ID", 7)
        app.storeInt("ROUTE_ID", 70)
        assertEquals(listOf(2, 1), load(trip(1, TripStatus.NEW, 300), trip(2, TripStatus.NEW, 200)))
        assertEquals(7, app.getStoredInt("TRIP_ID"))
        assertEquals(70, app.getStoredInt("ROUTE_ID"))
    }

    /**
     * Route id is ten times the trip id, so ROUTE_ID shows which trip was picked.
     */
    private fun trip(id: Int, status: TripStatus, departure: Long) = Trip.newBuilder().setId(id)
        .setRouteId(id * 10).setStatus(status).setDepartureAt(Timestamp.newBuilder().setSeconds(departure)).build()

    /** The ids in the order ScheduleVM posts them for a server reply of these trips. */
    private fun load(vararg trips: Trip): List<Int> {
        val vm = ScheduleVM(app as Application, object : ScheduleRepo {
            // The reply arrives once through onNext, with no onCompleted.
            override fun getSchedule(context: Context, observer: StreamObserver<TripsResponse>) =
                observer.onNext(TripsResponse.newBuilder().addAllTrips(trips.asList()).build())
        })
        vm.getSchedule()
        waitFor { vm.observableScheduleList.value != null }
        return vm.observableScheduleList.value!!.map { it.id }
    }
}
