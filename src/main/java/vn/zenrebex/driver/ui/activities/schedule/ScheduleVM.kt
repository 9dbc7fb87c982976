/*
 * Loads the trip list through ScheduleRepo and publishes it on observableScheduleList, or posts an
 * error message on observableError from BaseViewModel. Trips arriving in onNext are sorted first.
 * The first active trip in that order has its id and route id stored under TRIP_ID and ROUTE_ID
 * before the list is posted.
 */
package vn.zenrebex.driver.ui.activities.schedule

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.TripStatus
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.storeInt
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.getCurrentTime
import vn.zenrebex.driver.utils.getDate

class ScheduleVM(
  app: Application,
  var repo: ScheduleRepo
) : BaseViewModel(app) {

    val observableScheduleList by lazy { MutableLiveData<List<Trip>>() }

    fun getSchedule() {
        repo.getSchedule(context, object : StreamObserver<TripsResponse> {
            override fun onNext(value: TripsResponse?) {
                Timber.d("onNext ->$value")
                // Higher statusValue comes first, with ties ordered by earlier departure: two
                // trips with statusValue 5 leaving at 1000 and 900 seconds come out as 900, then
                // 1000. A null response leaves schedule null.
                val schedule =
                  value?.tripsList?.sortedWith(compareByDescending<Trip> { it.statusValue }.thenBy {
                      it.departureAt.seconds
                  })

                // Because of the sort, the stored trip is the active one with the highest
                // statusValue; when no trip is active, nothing is stored.
                schedule?.find { activeTripFilter(it) }?.let {
                    try {
                        context.storeInt("TRIP_ID", it.id)
                        context.storeInt("ROUTE_ID", it.routeId)

                    } catch (e: Exception) {
                        Timber.e("exception ->${e.message}")
                    }
                }
                observableScheduleList.postValue(schedule)
            }

            override fun onError(t: Throwable) {
                Timber.e("onError ->$t")
                observableError.postValue(StreamErrorUtils.getMessage(context, t))
            }

            override fun onCompleted() {
                Timber.e("onCompleted")
            }
        })
    }

    private fun scheduleFilter(trip: Trip) =
      trip.arrivalAt.seconds > getCurrentTime() && trip.status != TripStatus.DROP_OFF &&
        getDate(trip.departureAt.seconds) <= getDate(getCurrentTime()) ||
        trip.arrivalAt.seconds <= getCurrentTime() && trip.status != TripStatus.DROP_OFF &&
        trip.status != TripStatus.NEW

    private fun activeTripFilter(trip: Trip) =
      trip.status == TripStatus.PICK_UP || trip.status == TripStatus.ON_PLACE ||
        trip.status == TripStatus.STARTED

}
