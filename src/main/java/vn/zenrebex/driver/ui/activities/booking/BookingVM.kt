/*
 * Backs a trip's booking screen: it loads the trip's bookings, confirms a passenger when a QR code
 * holding a user id is scanned, listens to a server stream of booking status changes and counts
 * down to departure. Results from the repo callbacks reach the UI only through the LiveData
 * fields, posted with postValue so callbacks on any thread can deliver them. setup must run first
 * with a non-null trip, because every repo call reads tripBookingVM. The status stream's state is
 * kept in three fields; closeStream resets them together, onPause calls it and onResume starts a
 * new stream.
 */
package vn.zenrebex.driver.ui.activities.booking

import android.app.Application
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.MutableLiveData
import io.grpc.Context
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.StreamObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.R
import vn.zenrebex.driver.base.BaseViewModel
import vn.zenrebex.driver.ext.storeValue
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.currentTime
import vn.zenrebex.driver.utils.getCurrentMillis

class BookingVM(
    app: Application,
    private val repo: BookingRepo
) : BaseViewModel(app) {

    /**
     * Milliseconds left before departure while the countdown runs; set to null once it finishes.
     */
    val timerObservable: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val bookingObservable: MutableLiveData<List<Booking>> by lazy { MutableLiveData<List<Booking>>() }
    val bookingUpdateObservable: MutableLiveData<Booking> by lazy { MutableLiveData<Booking>() }
    val bookingStatusUpdatesObservable: MutableLiveData<BookingUpdatesResponse> by lazy { MutableLiveData<BookingUpdatesResponse>() }
    private var alarmSound: Ringtone? = null
    /**
     * True from the start of a list or update call until its error or completion; onQrReaded drops
     * scans while it is set.
     */
    var isUpdatingData = false
    /**
     * Assigned only by setup when the trip is non-null; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tripBookingVM: KTrip

    var countDownTimer: CountDownTimer? = null
    /**
     * The status stream runs inside this cancellable gRPC context, so cancelling it ends the
     * stream; once cancelled, getBookingStatus replaces it with a new one.
     */
    var streamContext = Context.current().withCancellation()
    var trackBookingUpdatesCall: ClientCallStreamObserver<BookingUpdatesResponse>? = null
    /**
     * Stops a second status stream from starting while one is open; only closeStream clears it.
     */
    private var bookingUpdatesCallRunning = false
    /**
     * The pending network-error retry, kept so onPause can cancel it.
     */
    private var retryJob: Job? = null

    fun setup(context: android.content.Context, trip: KTrip?) {
        trip?.let {
            tripBookingVM = it
            context.storeValue("TRIP_ID", it.id)
        }

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        RingtoneManager.getRingtone(context, soundUri)?.let {
            alarmSound = it
            // Ringtone.setVolume exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                alarmSound?.volume = 1.0f
            }
        }

        trip?.let {
            // The timer is only built here; onResume starts it.
            setTimer(getCurrentMillis(it.departureTime - currentTime))
        }
    }

    fun getBookingList() {
        isUpdatingData = true
        repo.getBookingList(context, tripBookingVM.id, object : StreamObserver<BookingsResponse> {
            override fun onNext(value: BookingsResponse?) {
                Timber.e("->${value?.bookingsList}")
                // Each response replaces the whole list; a null response shows an empty list.
                bookingObservable.postValue(value?.bookingsList ?: emptyList<Booking>())
            }

            override fun onError(t: Throwable?) {
                Timber.e("->${t}")
                isUpdatingData = false
                observableError.postValue(StreamErrorUtils.getMessage(context, t))
            }

            override fun onCompleted() {
                Timber.e("->")
                isUpdatingData = false
            }
        })
    }

    fun updateBooking(
        context: android.content.Context,
        isOnBoard: Boolean,
        userId: Int,
        status: Booking.BookingStatus
    ) {
        isUpdatingData = true
        repo.updateBookingList(
            context,
            userId,
            tripBookingVM.id,
            isOnBoard,
            status,
            object : StreamObserver<Booking> {
                override fun onNext(value: Booking?) {
                    Timber.e("->${value}")
                    bookingUpdateObservable.postValue(value)
                }

                override fun onError(t: Throwable?) {
                    Timber.e("->${t?.message}")
                    isUpdatingData = false
                    observableError.postValue(
                        StreamErrorUtils.getMessage(
                            StreamErrorUtils.ErrorType.Book,
                            context,
                            t
                        )
                    )
                }

                override fun onCompleted() {
                    Timber.e("->")
                    isUpdatingData = false
                    // Reloads the list so it reflects the change; this also sets isUpdatingData
                    // back to true until that load ends.
                    getBookingList()
                }
            }
        )
    }

    fun getBookingStatus() {
        Timber.d("trackBusLocation $bookingUpdatesCallRunning")

        if (bookingUpdatesCallRunning) {
            return
        }
        bookingUpdatesCallRunning = true

        // A new observer is built only after closeStream has set the field to null.
        if (trackBookingUpdatesCall == null) {
            // Create a new CancellableContext
            if (streamContext.isCancelled) {
                streamContext = Context.current().withCancellation()
            }
            trackBookingUpdatesCall =
                object : ClientCallStreamObserver<BookingUpdatesResponse>() {
                    override fun onNext(value: BookingUpdatesResponse?) {
                        Timber.d("-> $value ${bookingStatusUpdatesObservable.hasActiveObservers()}")
                        if (value != null) {
                            bookingStatusUpdatesObservable.postValue(value)
                            // Each status message also reloads the full booking list.
                            getBookingList()
                        }

                        with(Const.bookingStatusStream) {
                            massegesCount++
                        }
                    }

                    override fun onError(t: Throwable?) {
                        Timber.e(t)
                        // A call that closeStream already replaced ends here without touching the
                        // current stream.
                        if (trackBookingUpdatesCall !== this) return
                        this@BookingVM.closeStream()
                        if (StreamErrorUtils.isNetworkError(t)) {
                            // Only network errors are retried, once per failure, after 3 seconds;
                            // onPause cancels a retry that is still waiting.
                            retryJob = launch {
                                delay(3000)
                                getBookingStatus()
                            }
                        }

                        // Cancellations, whose message contains this text, are not counted as
                        // errors.
                        if (!t?.message?.contains("cancelled without error")!!) {
                            with(Const.bookingStatusStream) {
                                errorsCount++
                                lastErrorMassege = t?.message.toString()
                            }
                        }
                    }

                    override fun onCompleted() {
                        Timber.d("-> onCompleted")
                        // A normal end closes the stream with no retry.
                        closeStream()
                    }

                    override fun cancel(message: String?, cause: Throwable?) {
                    }

                    override fun disableAutoInboundFlowControl() {
                    }

                    override fun isReady(): Boolean {
                        return true
                    }

                    override fun request(count: Int) {
                    }

                    override fun setMessageCompression(enable: Boolean) {
                    }

                    override fun setOnReadyHandler(onReadyHandler: Runnable?) {
                    }
                }
            // The repo call runs with streamContext as the current context, so closeStream's
            // cancel stops it.
            streamContext.run {
                repo.getBookingStatus(
                    context,
                    tripBookingVM.id,
                    streamContext,
                    trackBookingUpdatesCall!!
                )
            }
        }
    }

    /**
     * Only builds the timer; onResume rebuilds and starts it and onPause cancels it. It counts
     * down from timeToStart, ticking once per second.
     */
    private fun setTimer(timeToStart: Long) {
        countDownTimer = object : CountDownTimer(timeToStart, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerObservable.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                // Null tells observers that departure time has been reached.
                timerObservable.postValue(null)
            }
        }
    }

    fun onQrReaded(c: android.content.Context, data: String?) {
        // Scans are dropped while a call is in flight, and a null scan does nothing.
        if (isUpdatingData) return
        data?.let {
            // The sound and vibration happen before validation, so an invalid code also gives
            // feedback; "42" confirms user 42, while "abc" posts the invalid-QR error.
            vibrate(c)
            // The scanned text must be the numeric user id; any other text is reported as an
            // invalid code.
            it.toIntOrNull()?.let { userId -> updateBooking(c, true, userId, Booking.BookingStatus.CONFIRMED) }
                ?: observableError.postValue(Pair(c.getString(R.string.error), c.getString(R.string.invalid_qr)))
        }
    }

    /**
     * After this, the old observer's onError returns early, because the field no longer points to
     * it.
     */
    fun closeStream() {
        bookingUpdatesCallRunning = false
        try {
            // Close the current stream
            streamContext.cancel(null)
        } finally {
            // In finally, so the observer is cleared even if cancel throws and the next
            // getBookingStatus can build a fresh one.
            trackBookingUpdatesCall = null
        }
    }

    fun onResume() {
        getBookingList()
        getBookingStatus()
        // Rebuilt from the departure time, so the countdown shows the time left now.
        countDownTimer?.let { setTimer(getCurrentMillis(tripBookingVM.departureTime - currentTime)) }
        countDownTimer?.start()
    }

    fun onPause() {
        // Cancelled first, so a waiting retry cannot reopen the stream after it closes.
        retryJob?.cancel()
        countDownTimer?.cancel()
        Timber.e("BookingVM ---> onPause")
        closeStream()
    }

    private fun vibrate(c: android.content.Context) {
        // Fetches a new ringtone on every scan, replacing the one kept from setup.
        alarmSound = RingtoneManager.getRingtone(
            c,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            alarmSound?.volume = 1.0f
        }

        alarmSound?.play()

        val vibrator = c.getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator

        // VibrationEffect requires API 26; older devices use the deprecated duration-only call,
        // also 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    500,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(500)
        }
    }
}
