/*
 * Declares the operations the map screen uses for trips, bookings and bus-stop waiting times. No
 * method returns a value; each one delivers its results to the StreamObserver passed in.
 */
package vn.zenrebex.driver.ui.activities.map

import android.content.Context
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.BusStopWaitingTime
import vn.zenrebex.driver.Trip

interface MapRepo {
    fun getTripDetail(
        context: Context,
        tripId: Int,
        callback: StreamObserver<Trip>
    )

    fun updateTripStatus(
        context: Context,
        status: Int?,
        tripId: Int,
        callback: StreamObserver<Trip>
    )

    /**
     * Booking status uses the generated Booking.BookingStatus enum, while updateTripStatus takes a
     * nullable Int.
     */
    fun updateBookingList(
        context: Context,
        userId: Int,
        tripId: Int,
        isOnBoard: Boolean,
        status: Booking.BookingStatus,
        callback: StreamObserver<Booking>
    )

    fun getBookingList(
        context: Context,
        tripId: Int,
        callback: StreamObserver<BookingsResponse>
    )

    fun updateBusStopWaitingTime(
        context: Context,
        tripId: Int,
        busStopId: Int,
        sec: Int,
        callback: StreamObserver<BusStopWaitingTime>
    )

    /**
     * Only this call takes a gRPC Context and a ClientCallStreamObserver. A
     * ClientCallStreamObserver offers cancel, so the caller can end the booking-updates stream, or
     * tie it to a cancellable context.
     */
    fun getBookingStatus(
        context: Context,
        tripId: Int,
        grpcContext: io.grpc.Context,
        callback: ClientCallStreamObserver<BookingUpdatesResponse>
    )
}
