/*
 * Declares the gRPC calls for a trip's bookings: fetch the list, subscribe to booking updates, and
 * change one booking's status. Each call hands its results to the observer it is given and returns
 * nothing.
 */
package vn.zenrebex.driver.ui.activities.booking

import android.content.Context

import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver

import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse

interface BookingRepo {
	fun getBookingList(context: Context, tripId:Int, observer: StreamObserver<BookingsResponse>)
	/**
	 * The gRPC Context is passed in so the caller can cancel this update stream.
	 */
	fun getBookingStatus(context: Context, tripId:Int,  grpcContext: io.grpc.Context, observer: ClientCallStreamObserver<BookingUpdatesResponse>)
	fun updateBookingList(context: Context, userId:Int, tripId:Int, isOnBoard : Boolean, status: Booking.BookingStatus, observer: StreamObserver<Booking>)
}
