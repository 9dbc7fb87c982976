package vn.zenrebex.driver.ui.activities.map

import android.content.Context
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesRequest
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.BusStopWaitingTime
import vn.zenrebex.driver.GetBookingsRequest
import vn.zenrebex.driver.GetTripDetailsRequest
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.UpdateBookRequest
import vn.zenrebex.driver.UpdateTripRequest
import vn.zenrebex.driver.network.MyStreamObserver

/**
 * Main repository for map activity.
 */
class MapRepoImpl : MapRepo {

    /**
     * Method to update the trip status.
     *
     * @param context the context passed as parameter.
     * @param status the status to update.
     * @param tripId the trip id passed as parameter.
     * @param observer the StreamObserver for handling the API.
     */
    override fun updateTripStatus(
        context: Context,
        status: Int?,
        tripId: Int,
        observer: StreamObserver<Trip>
    ) {
        // A null status leaves the status field unset, so the request carries the trip id and the
        // field's default status.
        val reqBuilder = UpdateTripRequest.newBuilder().setId(tripId)
        status?.let {
            reqBuilder.status = it
        }
        Timber.e("updateTripStatus ->$tripId inititate")

        val myObserver =
            MyStreamObserver(context, observer, 1).setTimeout(5)

        // The request is built only when startQuery runs this lambda. The reply goes to
        // myObserver, which wraps the caller's observer.
        myObserver.startQuery("updateTripStatus") { stub, interceptor ->
            stub.updateTripStatus(reqBuilder.build(), myObserver)
        }
    }

    /**
     * Method to get the trip details by trip Id.
     *
     * @param context the context passed as parameter.
     * @param tripId the id of the trip passed as parameter.
     * @param observer the StreamObserver for handling the API.
     */
    override fun getTripDetail(context: Context, tripId: Int, observer: StreamObserver<Trip>) {
        val req = GetTripDetailsRequest.newBuilder().setId(tripId).build()

        MyStreamObserver(context, observer).startQuery("getTripDetail") { stub, interceptor ->
            stub.getTripDetails(req, interceptor)
        }
    }

    /**
     * Method to get the list of bookings.
     *
     * @param context the context passed as parameter.
     * @param tripId the trip id passed as parameter.
     * @param observer the StreamObserver for handling the booking response.
     */
    override fun getBookingList(
        context: Context,
        tripId: Int,
        observer: StreamObserver<BookingsResponse>
    ) {
        val req = GetBookingsRequest.newBuilder().setId(tripId).build()
        Timber.e("getBookList ->$tripId inititate")
        MyStreamObserver(context, observer).startQuery("getBookings") { stub, interceptor ->
            stub.getBookings(req, interceptor)
        }
    }

    /**
     * Method to update the booking status.
     *
     * @param context the context passed as parameter.
     * @param userId the user id passed as parameter.
     * @param tripId the trip id passed as parameter.
     * @param isOnBoard the boolean indicating whether is on board.
     * @param status the booking status passed as parameter.
     * @param observer the StreamObserver for handling the API.
     */
    override fun updateBookingList(
        context: Context,
        userId: Int,
        tripId: Int,
        isOnBoard: Boolean,
        status: Booking.BookingStatus,
        observer: StreamObserver<Booking>
    ) {
        // The request's id field is filled with userId, not a booking id, together with the trip
        // id.
        val request = UpdateBookRequest.newBuilder()
            .setId(userId).setTripId(tripId).setStatus(status).setOnBoard(isOnBoard).build()
        Timber.e("updateBookList ->$userId inititate")

        MyStreamObserver(context, observer).startQuery("updateBookStatus") { stub, interceptor ->
            stub.updateBookStatus(request, interceptor)
        }
    }

    /**
     * Method to get the booking status.
     *
     * @param context the context passed as parameter.
     * @param tripId the trip id passed as parameter.
     * @param grpcContext the grpc context passed as parameter.
     * @param observer the ClientCallStreamObserver for handling the API.
     */
    override fun getBookingStatus(
        context: Context,
        tripId: Int,
        grpcContext: io.grpc.Context,
        observer: ClientCallStreamObserver<BookingUpdatesResponse>
    ) {
        val request = BookingUpdatesRequest.newBuilder().setTripId(tripId).build()
        Timber.e("getBookingUpdateStatus ->$tripId inititate")

        // Starting the call while grpcContext is current ties this streaming call to that gRPC
        // context, so cancelling grpcContext ends the booking-update stream. Without it, the call
        // would follow whatever context is current on the calling thread.
        MyStreamObserver(context, observer).startQuery("trackRouteBuses") { stub, interceptor ->
            grpcContext.run {
                stub.getBookingUpdates(request, interceptor)
            }
        }
    }

    /**
     * Method to update the BusStopWaitingTime.
     *
     * @param context the context passed as parameter.
     * @param tripId the trip id passed as parameter.
     * @param busStopId the bus stop id passed as parameter.
     * @param seconds the seconds passed as parameter.
     * @param observer the StreamObserver for handling the API.
     */
    override fun updateBusStopWaitingTime(
        context: Context,
        tripId: Int,
        busStopId: Int,
        seconds: Int,
        observer: StreamObserver<BusStopWaitingTime>
    ) {
        // BusStopWaitingTime is both the request and the reply type here. The whole message is
        // logged, not just its ids.
        val req: BusStopWaitingTime = BusStopWaitingTime.newBuilder().setTripId(tripId).setBusStopId(busStopId).setWaitingSeconds(seconds).build()
        Timber.e("updateBusStopWaitingTime ->$req")

        MyStreamObserver(context, observer).startQuery("updateBusStopWaitingTime") { stub, interceptor ->
            stub.updateBusStopWaitingTime(req, interceptor)
        }
    }
}
