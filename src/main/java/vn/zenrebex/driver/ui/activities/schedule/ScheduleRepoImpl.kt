/*
 * Implements ScheduleRepo by sending an empty protobuf request to the getTrips gRPC call through a
 * MyStreamObserver built around the caller's observer; startQuery hands the lambda the stub and
 * interceptor it calls with.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.content.Context
import com.google.protobuf.Empty
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.network.MyStreamObserver

class ScheduleRepoImpl : ScheduleRepo {

    override fun getSchedule(context: Context, observer: StreamObserver<TripsResponse>) {
        // getTrips takes no parameters, so one empty message is built per call.
        val request: Empty = Empty.newBuilder().build()
        Timber.e("GetSchedule inititate")
        MyStreamObserver(
          context,
          observer
        ).startQuery(
          "getTrips"
        ) { stub, interceptor ->
            stub.getTrips(
              request, interceptor
            )
        }
    }

}
