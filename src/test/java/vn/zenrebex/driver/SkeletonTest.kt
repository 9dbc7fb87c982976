/*
 * Checks that a stop survives a round trip through Storage's Room database, and that a booking
 * update survives the gRPC request marshaller.
 */
package vn.zenrebex.driver

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.concurrent.thread
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.utils.Storage

@RunWith(RobolectricTestRunner::class)
class SkeletonTest {

    @Test
    fun lastPassedStopIsRememberedInTheAppDatabase() {
        // Makes Robolectric create the application before Storage is used.
        RuntimeEnvironment.getApplication()
        val stop = KBusStop(BusStop.newBuilder().setId(12).setTitle("Ben Thanh").setLatitude(10.77).setLongitude(106.69).setMinute(5).build())
        // Room refuses the main thread, so the app reaches Storage from workers; so does the test.
        var failure: Throwable? = null
        thread {
          try {
            Storage.insertStop(stop)
            val stored = Storage.getAllStops()!!
            assertEquals(listOf(12), stored.map { it.id })
            assertEquals("Ben Thanh", stored[0].title)
            // setMinute(5) is stored as 300 seconds.
            assertEquals(300, stored[0].sec)
            Storage.deleteStop(stop)
            assertTrue(Storage.getAllStops()!!.isEmpty())
          } catch (t: Throwable) { failure = t }
        }.join()
        // Rethrows on the test thread, since a failure inside the worker would not fail the test
        // by itself.
        failure?.let { throw it }
    }

    @Test
    fun bookingUpdateSurvivesTheGrpcMarshaller() {
        val request = UpdateBookRequest.newBuilder().setId(7).setTripId(101)
            .setStatus(Booking.BookingStatus.CONFIRMED).setOnBoard(true).build()
        val marshaller = DriverAPIGrpc.getUpdateBookStatusMethod().requestMarshaller
        // stream serializes the message and parse reads it back; protobuf equality compares every
        // field.
        assertEquals(request, marshaller.parse(marshaller.stream(request)))
    }
}
