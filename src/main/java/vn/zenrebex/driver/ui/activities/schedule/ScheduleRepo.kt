/*
 * Contract for fetching the driver's trips, delivered asynchronously to a gRPC StreamObserver.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.content.Context
import io.grpc.stub.StreamObserver
import vn.zenrebex.driver.TripsResponse

interface ScheduleRepo {

    fun getSchedule(context: Context, observer: StreamObserver<TripsResponse>)
}
