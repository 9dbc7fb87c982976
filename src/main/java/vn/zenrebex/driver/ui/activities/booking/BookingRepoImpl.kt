/*
 * Builds protobuf requests for the driver's booking RPCs and hands each one to a MyStreamObserver
 * constructed around the caller's observer. Each method gives startQuery a label and a lambda that
 * receives a stub and interceptor and issues the RPC. Results reach the caller only through the
 * observer passed in, since no method returns data or keeps state between calls. The
 * booking-updates query also runs inside a gRPC Context supplied by the caller.
 */
package vn.zenrebex.driver.ui.activities.booking

import android.content.Context
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesRequest
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.GetBookingsRequest
import vn.zenrebex.driver.UpdateBookRequest
import vn.zenrebex.driver.network.MyStreamObserver

class BookingRepoImpl : BookingRepo {

    override fun getBookingList(
        context: Context,
        tripId: Int, observer: StreamObserver<BookingsResponse>
    ) {
        val bookRequest = GetBookingsRequest.newBuilder()
            .setId(tripId)
            .build()
        Timber.e("getBookList ->$tripId inititate")
        // The request is built once before startQuery, so the lambda captures the same immutable
        // message every time it is invoked.
        MyStreamObserver(context = context, observer = observer).startQuery(
            name = "getBookings") { stub, interceptor ->
            stub.getBookings(bookRequest, interceptor)
        }
    }

    override fun updateBookingList(
        context: Context,
        userId: Int,
        tripId: Int,
        isOnBoard: Boolean,
        status: Booking.BookingStatus,
        observer: StreamObserver<Booking>,
    ) {
        // The user id goes into the request's id field, while the trip id has its own field.
        val bookRequest = UpdateBookRequest.newBuilder()
            .setId(userId)
            .setTripId(tripId)
            .setStatus(status)
            .setOnBoard(isOnBoard)
            .build()
        Timber.e("updateBookList ->$userId inititate")
        MyStreamObserver(context = context , observer = observer).startQuery(
            name = "updateBookStatus") { stub, interceptor ->
            stub.updateBookStatus(bookRequest, interceptor)
        }
    }

    override fun getBookingStatus(
        context: Context,
        tripId: Int,
        grpcContext: io.grpc.Context,
        observer: ClientCallStreamObserver<BookingUpdatesResponse>,
    ) {
        val bookStatusRequest = BookingUpdatesRequest.newBuilder()
            .setTripId(tripId)
            .build()
        Timber.e("getBookingUpdateStatus ->$tripId inititate")
        // The label passed as name is not the RPC method's name; renaming either does not
        // rename the other.
        MyStreamObserver(context = context, observer = observer).startQuery(
            name = "trackRouteBuses") { stub, interceptor ->
            grpcContext.run {
                // io.grpc.Context.run attaches grpcContext while the call starts, so the call is
                // tied to that context and cancelling it ends the updates stream.
                stub.getBookingUpdates(bookStatusRequest, interceptor)
            }
        }
    }
}
