/*
 * Backs a driver's map screen for one trip: it loads and updates the trip, its bookings and its
 * bus stops through MapRepo, and publishes the results to the screen through LiveData. Repo calls
 * answer through gRPC StreamObserver callbacks, which replace the shared trip and post new values;
 * most other methods read that trip's id. A server stream of booking updates feeds getBooking,
 * which refetches the booking list and trip details. getBookingStatus opens that stream and
 * closeStream or onPause tears it down, with a guard flag and delayed retries. Location fixes go
 * to getNextBusStop, which picks the current and next stop and plays a sound and speech when they
 * change.
 */
package vn.zenrebex.driver.ui.activities.map

import android.app.Application
import android.content.Context
import android.location.Location
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.BusStopWaitingTime
import vn.zenrebex.driver.R
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.modified
import vn.zenrebex.driver.ext.toLocation
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.LocationUtil
import vn.zenrebex.driver.utils.Storage
import vn.zenrebex.driver.utils.TextToSpeechUtil
import kotlin.coroutines.CoroutineContext

class MapVM(app: Application, private val repo: MapRepo) : BaseViewModel(app) {
    /**
     * Coroutines started with launch run on the IO dispatcher unless a dispatcher is passed, as
     * playAlarmSound does.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Replaced whole by each successful trip response; most repo calls read trip.id from it, so
     * they target whichever trip was loaded last.
     */
    var trip = KTrip()
    /**
     * Booking list from the previous response, kept to detect new bookings; firstInit suppresses
     * the alarm on the first list.
     */
    private var lastBookingList: List<Booking> = emptyList()
    private var firstInit = true
    private lateinit var alarmSound: Ringtone
    /**
     * Resource URI of the raw sound that playAlarmSound loads as a ringtone.
     */
    private val ringtoneUri: String = "android.resource://" + app.packageName + "/" + R.raw.bike
    private val firebaseAnalytics by lazy {  FirebaseAnalytics.getInstance(app) }
    private val facebookAnalytics by lazy { AppEventsLogger.newLogger(app) }

    /**
     * The LiveData fields are created on first access and are written only with postValue, because
     * the callbacks run on IO or gRPC threads.
     */
    val observableStatus by lazy { MutableLiveData<Int>() }
    val observableRoute by lazy { MutableLiveData<Boolean>() }
    val observableBusStop by lazy { MutableLiveData<List<KBusStop>>() }
    val observableNextBusStop by lazy { MutableLiveData<Pair<KBusStop, Location>>() }
    val observableProgress by lazy { MutableLiveData<Boolean>() }

    val bookingObservable by lazy { MutableLiveData<BookingsResponse>() }
    val observableBookingListStatus by lazy { MutableLiveData<Int>() }
    val bookingStatusUpdatesObservable by lazy { MutableLiveData<BookingUpdatesResponse>() }

    /**
     * Cancellable gRPC context the booking-updates stream runs in; closeStream cancels it and
     * getBookingStatus replaces it once it is cancelled.
     */
    private var streamContext = io.grpc.Context.current().withCancellation()
    var trackBookingUpdatesCall: ClientCallStreamObserver<BookingUpdatesResponse>? = null
    /**
     * Guard that makes a second getBookingStatus return early while a stream is open; closeStream
     * and onCompleted clear it.
     */
    internal var bookingUpdatesCallRunning = false


    /**
     * Failed stream-triggered booking fetches in a row; it sets the retry delay and resets on
     * success or after the fifth retry.
     */
    private var getBookingListRetries: Long = 0L
    /**
     * Bound to the looper of the thread that builds the view model; if that thread has none the
     * handler is null and the retries below are skipped.
     */
    private val getBookingListHandler = Looper.myLooper()?.let { Handler(it) }
    private var getBookingListRunnable: Runnable = Runnable {}

    private var previousBusStop: KBusStop? = null
    var lastBusStop: KBusStop? = null
    private var textToSpeech: TextToSpeechUtil? = TextToSpeechUtil(app.applicationContext)


    /**
     * Sends the same bundle of trip fields to both Firebase and Facebook, with the trip id stored
     * under two keys.
     */
    internal fun eventToFirebase(name: String) {
        val bundle = Bundle()
        bundle.putInt("trip_id", trip.id)
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, trip.id)
        bundle.putInt("route_id", trip.routeId)
        bundle.putString("route_code", trip.routeCode)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, trip.title)
        firebaseAnalytics.logEvent(name, bundle)
        facebookAnalytics.logEvent(name, bundle)
    }


    /**
     * Shows progress, then asks the repo to set the trip status; the screen is refreshed from the
     * returned trip only in onCompleted.
     */
    fun getUpdateTrip(context: Context, status: Int?) {
        observableProgress.postValue(true)
        Timber.e("getUpdateTrip------>")
        repo.updateTripStatus(context, status, trip.id, object : StreamObserver<Trip> {
            override fun onCompleted() {
                observableStatus.postValue(trip.status)
                observableRoute.postValue(true)
                observableBusStop.postValue(trip.busStops)
                observableProgress.postValue(false)
            }

            override fun onNext(value: Trip?) {
                Timber.e(" getUpdateTrip------> ${value?.status}")
                trip = KTrip(value)
                observableProgress.postValue(false)

                try {
                    // A null status logs no click event; only DROP_OFF and STARTED are tagged, as
                    // the arrived and started buttons.
                    if (status!=null && status==Const.Status.DROP_OFF){
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "arrived_btn")
                        firebaseAnalytics.logEvent("CUSTOM_EVENT_CLICKED", bundle)
                    }else  if (status!=null && status==Const.Status.STARTED){
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "started_btn")
                        firebaseAnalytics.logEvent("CUSTOM_EVENT_CLICKED", bundle)
                    }
                } catch (e: Exception) {
                    Timber.e("onError ${e.message}")
                }
            }

            override fun onError(t: Throwable?) {
                Timber.e("onError $t")
                observableProgress.postValue(false)
            }

        })
    }


    /**
     * With updateStatus false, as getBooking calls it, the route and bus stops refresh but
     * observableStatus is not posted again.
     */
    fun getTripDetail(context: Context, tripId: Int, updateStatus: Boolean = true) {
        repo.getTripDetail(
            context,
            tripId,
            object : StreamObserver<Trip> {
                override fun onNext(value: Trip?) {
                    Timber.e("-> ${value?.status}")
                    trip = KTrip(value)
                    observableProgress.postValue(false)
                }

                override fun onError(t: Throwable?) {
                    Timber.e("onError $t")
                    observableProgress.postValue(false)

                }

                override fun onCompleted() {
                    if (updateStatus)
                        observableStatus.postValue(trip.status)
                    observableRoute.postValue(true)
                    observableBusStop.postValue(trip.busStops)
                    observableProgress.postValue(false)
                }

            })
    }


    /**
     * Each call loads a new ringtone on the main thread; the volume setter needs Android P (API
     * 28) or later.
     */
    fun playAlarmSound(context: Context) {
        launch(Dispatchers.Main){
            alarmSound = RingtoneManager.getRingtone(context, Uri.parse(ringtoneUri))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                alarmSound.volume = 1.0f
            }
            alarmSound.play()
        }
    }


    /**
     * fromStream decides how a failure is handled: a direct call shows an error, while a call
     * triggered by the updates stream retries on its own.
     */
    fun getBooking(context: Context, fromStream: Boolean) {
        repo.getBookingList(context, trip.id, object : StreamObserver<BookingsResponse> {
            override fun onCompleted() {
                Timber.e("->")
            }

            override fun onNext(value: BookingsResponse?) {
                Timber.e("->${value?.bookingsList}")
                // The alarm plays only when the list grows after the first response; for example,
                // 3 bookings and then 4 plays it, while 4 and then 3 does not.
                if (!firstInit && lastBookingList.size < (value?.bookingsList?.size ?: 0)) {
                    playAlarmSound(context)
                }
                bookingObservable.postValue(value)
                observableBookingListStatus.postValue(1)

                val list = value?.bookingsList ?: emptyList()
                // Bookings can change per-stop counts, so the trip details are reloaded without
                // posting the status again.
                getTripDetail(context, trip.id, false)

                lastBookingList = list
                firstInit = false

                // A success ends any retry sequence: the counter resets and a pending retry
                // runnable is dropped.
                getBookingListRetries = 0L
                getBookingListHandler?.removeCallbacks(getBookingListRunnable)
                getBookingListRunnable = Runnable {}
            }

            override fun onError(t: Throwable?) {
                Timber.e("->$t")
                if (!fromStream) {
                    observableError.postValue(
                        StreamErrorUtils.getMessage(
                            StreamErrorUtils.ErrorType.Book,
                            context,
                            t
                        )
                    )
                    return
                }

                // Retry with a growing delay, up to 5 times
                if (getBookingListRetries < 5) {
                    getBookingListRetries++
                    getBookingListHandler?.removeCallbacks(getBookingListRunnable)
                    getBookingListRunnable = Runnable { getBooking(context, fromStream) }
                    getBookingListHandler?.postDelayed(
                        getBookingListRunnable,
                        getBookingListRetries * 1000
                    )
                    observableBookingListStatus.postValue(0)
                } else {
                    // After the fifth failed retry the counter resets and status -1 is posted; 1
                    // means a loaded list.
                    getBookingListRetries = 0L
                    getBookingListHandler?.removeCallbacks(getBookingListRunnable)
                    getBookingListRunnable = Runnable {}
                    observableBookingListStatus.postValue(-1)
                }
            }
        })
    }

    /**
     * Sets one passenger's on-board state and booking status, logs the outcome to analytics and
     * then reloads the booking list.
     */
    fun updateBooking(
        context: Context,
        isOnBoard: Boolean,
        userId: Int,
        status: Booking.BookingStatus
    ) {
        repo.updateBookingList(
            context,
            userId,
            trip.id,
            isOnBoard,
            status,
            object : StreamObserver<Booking> {
                override fun onCompleted() {
                    Timber.e("->")
                    // fromStream is false here, so a failed reload shows an error instead of
                    // starting retries.
                    getBooking(context, false)
                }

                override fun onNext(value: Booking?) {
                    Timber.e("->$value")
                    if (isOnBoard) {
                        eventToFirebase("ticket_confirmed")
                        eventToFirebase("ticket_confirmed_driver")
                    }else{
                        eventToFirebase("ticket_unconfirmed_driver")
                    }
                }

                override fun onError(t: Throwable?) {
                    Timber.e("->${t?.message}")
                    if (isOnBoard) {
                        eventToFirebase("ticket_confirmed_error")
                    }else{
                        eventToFirebase("ticket_unconfirmed_driver_error")
                    }
                    observableError.postValue(
                        StreamErrorUtils.getMessage(
                            StreamErrorUtils.ErrorType.Book,
                            context,
                            t
                        )
                    )
                }
            })
    }


    /**
     * Main-looper handler that reopens the updates stream four seconds after most stream errors.
     */
    internal val internetConnectionHandler by lazy { Handler(Looper.getMainLooper()) }
    internal val internetConnectionRunnable by lazy { Runnable { getBookingStatus() } }

    /**
     * Opens the booking-updates stream for the current trip unless one is open. Each message
     * refetches the booking list, and errors close the stream and schedule its reopening.
     */
    fun getBookingStatus() {
        launch {
            Timber.d("track Booking Status $bookingUpdatesCallRunning")
            if (bookingUpdatesCallRunning)
                return@launch

            bookingUpdatesCallRunning = true
            if (trackBookingUpdatesCall == null) {
                // A cancelled gRPC context cannot be reused, so a new one is made before the
                // stream starts.
                if (streamContext.isCancelled) {
                    streamContext = io.grpc.Context.current().withCancellation()
                }
                trackBookingUpdatesCall =
                    object : ClientCallStreamObserver<BookingUpdatesResponse>() {
                        // The flow-control methods of this observer do nothing and isReady always
                        // returns true; only onNext, onError and onCompleted act.
                        override fun request(count: Int) {
                        }

                        override fun setMessageCompression(enable: Boolean) {
                        }

                        override fun isReady(): Boolean {
                            return true
                        }

                        override fun disableAutoInboundFlowControl() {
                        }

                        override fun setOnReadyHandler(onReadyHandler: Runnable) {
                        }

                        override fun cancel(message: String?, cause: Throwable?) {
                        }

                        override fun onNext(value: BookingUpdatesResponse?) {
                            Timber.d("-> $value ${bookingStatusUpdatesObservable.hasActiveObservers()}")
                            if (value != null) {
                                bookingStatusUpdatesObservable.postValue(value)
                                getBooking(getApplication(), true)
                            }
                            // Counted for every message, including a null one.
                            Const.bookingStatusStream.massegesCount += 1
                        }

                        override fun onError(t: Throwable?) {
                            Timber.e(t)
                            closeStream()
                            // After a network error the stream and the booking list are retried
                            // three seconds later on a coroutine.
                            if (StreamErrorUtils.isNetworkError(t)) {
                                this@MapVM.launch {
                                    delay(3000)
                                    getBookingStatus()
                                    getBooking(getApplication(), true)
                                }
                            }
                            // NOT_FOUND cancels any pending reconnect; every other error schedules
                            // one in four seconds. The flag makes the later of two reopen attempts
                            // return early.
                            if (t !is StatusRuntimeException || t.status.code != Status.Code.NOT_FOUND) {
                                internetConnectionHandler.removeCallbacks(internetConnectionRunnable)
                                internetConnectionHandler.postDelayed(
                                    internetConnectionRunnable,
                                    4000
                                )

                                // A null message or one containing that text is not counted as an
                                // error.
                                val isError = t?.message?.contains("cancelled without error") == false
                                if (isError) {
                                    Const.bookingStatusStream.errorsCount += 1
                                    Const.bookingStatusStream.lastErrorMassege = t?.message.toString()
                                }
                            } else {
                                internetConnectionHandler.removeCallbacks(internetConnectionRunnable)
                            }
                        }

                        override fun onCompleted() {
                            Timber.d("-> onCompleted")
                            bookingUpdatesCallRunning = false
                            closeStream()
                        }
                    }

                // Making the repo call inside streamContext binds the call to it, so cancelling
                // the context in closeStream ends the call.
                streamContext.run {
                    if (trackBookingUpdatesCall != null) {
                        repo.getBookingStatus(
                            getApplication(),
                            trip.id,
                            streamContext,
                            trackBookingUpdatesCall!!
                        )
                    }
                }
            }
        }
    }

    /**
     * The finally block nulls the observer even if cancel throws, so the next getBookingStatus
     * builds a fresh one.
     */
    fun closeStream() {
        bookingUpdatesCallRunning = false
        try {
            streamContext.cancel(null)
        } finally {
            trackBookingUpdatesCall = null
        }
    }

    /**
     * Closing the stream here means getBookingStatus must be called again to resume updates.
     */
    fun onPause() {
        Timber.e("BookingVM ---> onPause")
        closeStream()
    }

    /**
     * Releases the speech engine on a background coroutine and drops any pending stream reconnect.
     */
    fun onDestroy() {
        launch {  textToSpeech?.onDestroy() }
        internetConnectionHandler.removeCallbacks(internetConnectionRunnable)
    }

    /**
     * Ignored while the driver swiped stops in the last ten seconds. Otherwise the closest passed
     * stop becomes lastBusStop, and either it or the stop after it is posted.
     */
    fun getNextBusStop(location: Location, remoteDistance: Int, busStopSwipedLast10Sec: Boolean,context: Context) {
        if (busStopSwipedLast10Sec) return
        launch {
            val busStops = trip.modified()
            if (!busStops.isNullOrEmpty()) {
                lastBusStop = LocationUtil.findLastBusStop(location,busStops, remoteDistance)
                if (lastBusStop != null) {
                    val distanceToLastBusStop = lastBusStop!!.toLocation().distanceTo(location)

                    val allStops = Storage.getAllStops() ?: emptyList()
                    var nextBusStop = busStops.first()

                    // A stop not in the list clears the last saved stop and falls back to the
                    // first stop; since index -1 becomes 0, both assignments pick busStops[0].
                    val indexOfBusStop = busStops.indexOf(lastBusStop!!).also {
                        if (it == -1) {
                            deleteLastSavedBusStop()
                            lastBusStop = busStops.first()
                            nextBusStop = busStops[it + 1]
                        }
                    }

                    // With stops A, B and C, last B (index 1) gives next C; last C (index 2) is
                    // not below 2, so next stays A.
                    if (indexOfBusStop < busStops.size - 1) {
                        nextBusStop = busStops[indexOfBusStop + 1]
                    }

                     // Beyond remoteDistance the next stop is shown, but only when saved stops
                     // exist; with none, the driver counts as at the last stop.
                     if (distanceToLastBusStop > remoteDistance && allStops.isNotEmpty()) {
                        observableNextBusStop.postValue(Pair(nextBusStop, location))
                    } else {

                        observableNextBusStop.postValue(Pair(lastBusStop!!, location))
                        // The alarm sound needs a known earlier stop that has changed. Speech also
                        // plays on the very first detection.
                        if (previousBusStop != null && previousBusStop != nextBusStop) {
                            playAlarmSound(context)
                        }
                        // The change is checked against nextBusStop, which is also what
                        // previousBusStop stores, so the announcement fires once per move to a new
                        // stop.
                        if (previousBusStop == null || previousBusStop != nextBusStop) {
                            textToSpeech?.speak(lastBusStop?.title,
                                lastBusStop?.bookingInfo?.bookingsIn ?: 0,lastBusStop?.bookingInfo?.bookingsOut?: 0, context)
                        }
                        previousBusStop = nextBusStop
                    }
                    Timber.e("-> NEXT BUS STOP -> ${nextBusStop.title}")
                }

                Timber.e("-> LAST BUS STOP -> ${lastBusStop?.title}")
            }
        }
    }


    /**
     * Reports waiting seconds for lastBusStop, sending id 0 when no stop has been found; the
     * result is only logged.
     */
    fun updateBusStopWaitingTime(seconds: Int) {
        repo.updateBusStopWaitingTime(context, trip.id, lastBusStop?.id ?: 0
            , seconds, object : StreamObserver<BusStopWaitingTime> {
                override fun onCompleted() {
                }

                override fun onNext(value: BusStopWaitingTime?) {
                    Timber.d("-> UpdateBusStopWaitingTime  -> $value")
                }

                override fun onError(t: Throwable?) {
                    Timber.e("-> UpdateBusStopWaitingTime Error -> ${t?.message}")
                }

            })
    }

    /**
     * Removes only the most recently saved stop, and does nothing when none is stored.
     */
    fun deleteLastSavedBusStop() {
        launch {
            Storage.getAllStops()?.lastOrNull()?.let {
                Storage.deleteStop(it)
            }
        }
    }
}
