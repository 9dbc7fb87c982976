/*
 * Runs a location-filtering library in the background, keeps its latest filtered fix plus the
 * latest raw GPS fix, and shares each filtered fix with the rest of the app through a local
 * broadcast. Two self-rescheduling ticks on main-looper handlers push the latest fix, the stored
 * trip and route ids and device details over two gRPC streams: a trip stream every 5000 ms and a
 * map stream every 15000 ms. Each tick opens its stream on demand, closes it when idle or failing,
 * and publishes status and counters in Const.tripStream or Const.mapStream with a
 * STREAM_EVENT_TRIGGER broadcast. onCreate starts the library and schedules the first ticks; raw
 * GPS updates begin only when the library reports it has started; onDestroy undoes every
 * registration and closes both streams.
 */
package vn.zenrebex.driver.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adam.gpsstatus.GpsStatusProxy
import com.google.firebase.auth.FirebaseAuth
import com.google.protobuf.Empty

import io.grpc.stub.StreamObserver

import mad.location.manager.lib.Commons.Utils
import mad.location.manager.lib.Interfaces.ILogger
import mad.location.manager.lib.Interfaces.LocationServiceInterface
import mad.location.manager.lib.Interfaces.LocationServiceStatusInterface
import mad.location.manager.lib.Services.KalmanLocationService
import mad.location.manager.lib.Services.ServicesHelper
import mad.location.manager.lib.Services.Settings

import timber.log.Timber

import vn.zenrebex.driver.ext.clear
import vn.zenrebex.driver.ext.clearStore
import vn.zenrebex.driver.ext.getStoredInt
import vn.zenrebex.driver.network.ApiClient
import vn.zenrebex.driver.network.StreamErrorUtils
import vn.zenrebex.driver.utils.BroadcastUtils
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.DeviceInfoUtil
import vn.zenrebex.driver.utils.PingMonitoring

/**
 * The service implements the library's callback interfaces and LocationListener so it can register
 * itself as the listener in each place, and onDestroy removes each of those registrations.
 */
class MadLocationService : Service(), LocationServiceInterface, ILogger,
    LocationServiceStatusInterface, LocationListener {

    /**
     * Set to true in onCreate and to false in onDestroy; isServiceStarted only reads it.
     */
    var started = false

    /**
     * Created on first use by turnWakeLockOn and shared by both ticks, so either tick can acquire
     * or release it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    private var gpsStatusProxy: GpsStatusProxy? = null
    private var locationManager: LocationManager? = null

    private var pingMonitoring: PingMonitoring? = null

    /**
     * Latest filtered fix from locationChanged; it stays null until the first fix arrives, and no
     * tick sends anything while it is null.
     */
    private var lastLocation: Location? = null
    /**
     * Latest raw GPS fix, sent next to the filtered one; it stays null if the GPS provider was off
     * or a permission was missing when the library started.
     */
    private var locationFromDefaultManager: Location? = null

    fun isServiceStarted(): Boolean = started

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind returns a new LocalBinder, and every binder hands back this same service
        // instance.
        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()

        started = true

        // The library service is stopped, reset with these settings using the fused provider, and
        // then started again, so the settings apply from a clean state.
        ServicesHelper.getLocationService(this) {
            it.stop()
            it.reset(Settings(
                Utils.ACCELEROMETER_DEFAULT_DEVIATION,
                0,
                2000,
                500,
                6,
                2,
                10.0,
                this,
                false,
                false,
                false,
                1.0,
                1.0,
                Settings.LocationProvider.FUSED
            ))
            it.start()
        }
        // Without these registrations locationChanged and serviceStatusChanged would never be
        // called; onDestroy removes both.
        ServicesHelper.addLocationServiceInterface(this)
        ServicesHelper.addLocationServiceStatusInterface(this)

        // Touching the handlers here creates them on the main looper, because onCreate runs on the
        // main thread. The first ticks run 1000 ms after creation, and each tick then schedules
        // the next one itself.
        tripStreamHandler?.postDelayed(tripStreamRunnable, 1 * 1000L)
        mapStreamHandler?.postDelayed(mapStreamRunnable, 1 * 1000L)

        // The callback receives a pair and forwards its first and second values as extras on a
        // local "PingBroadcast". The ticks read lastPingTime separately.
        pingMonitoring = PingMonitoring {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(
                    Intent("PingBroadcast")
                        .putExtra("extra_ping_icon", it.first)
                        .putExtra("extra_ping_time", it.second)
                )
        }
        pingMonitoring?.start()

        // The proxy is only registered once the library reports SERVICE_STARTED. If the cast
        // fails, locationManager stays null and raw GPS updates are never requested.
        gpsStatusProxy = GpsStatusProxy.getInstance(applicationContext)
        locationManager = applicationContext.getSystemService(LOCATION_SERVICE) as? LocationManager
    }

    override fun onDestroy() {
        // No tick runs on a destroyed service; both open streams are completed, and the location
        // library stops and no longer reports here.
        tripStreamHandler?.removeCallbacks(tripStreamRunnable)
        mapStreamHandler?.removeCallbacks(mapStreamRunnable)
        tripStream?.onCompleted()
        tripStream = null
        mapStream?.onCompleted()
        mapStream = null
        ServicesHelper.removeLocationServiceInterface(this)
        ServicesHelper.removeLocationServiceStatusInterface(this)
        ServicesHelper.getLocationService(this) { it.stop() }
        pingMonitoring?.stop()
        gpsStatusProxy?.unRegister()
        locationManager?.removeUpdates(this)
        turnWakeLockOn(false)
        started = false
        super.onDestroy()
    }

    //******************************************************************/
    // region LocationServiceStatusInterface
    //******************************************************************/
    override fun serviceStatusChanged(status: KalmanLocationService.ServiceStatus?) {
        // Every other status is ignored, so the GPS status proxy and the raw updates start only on
        // this transition.
        if (status == KalmanLocationService.ServiceStatus.SERVICE_STARTED) {

            gpsStatusProxy?.register()

            // Raw updates need the GPS provider to be enabled and both location permissions to be
            // granted; otherwise locationFromDefaultManager is not updated.
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {

                // 20 * 50 gives a minimum interval of 1000 ms, and 0f sets no minimum distance, so
                // every GPS fix is delivered to onLocationChanged.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,20 * 50L, 0f, this
                )
            }
        }
    }

    override fun GPSStatusChanged(activeSatellites: Int) {}

    override fun GPSEnabledChanged(enabled: Boolean) {}

    override fun lastLocationAccuracyChanged(accuracy: Float) {}
    // endregion

    //******************************************************************/
    // region LocationServiceInterface
    //******************************************************************/
    override fun locationChanged(location: Location?) {
        // A null location is dropped and keeps the previous fix. A non-null one replaces
        // lastLocation and is sent as a Parcelable extra that only receivers inside this app get.
        location?.let {
            lastLocation = location

            val intent = Intent(ACTION_LOCATION_BROADCAST)
            intent.putExtra(EXTRA_LOCATION, location)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }
    // endregion

    // region ILogger
    override fun log2file(msg: String?, vararg params: Any?) {
    }
    // endregion

    // region LocationListener
    override fun onLocationChanged(location: Location) {
        // The raw fix is only stored here; the ticks read it on their next run.
        locationFromDefaultManager = location
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
    // endregion

    // region StreamTrip
    private val tripStreamHandler by lazy {
        // The Handler is bound to the looper of the thread that first reads it. If that thread has
        // no looper the value is null, and every ?. call means the trip tick is never scheduled.
        val looper = Looper.myLooper()
        if (looper != null) {
            Handler(looper)
        } else {
            null
        }
    }

    /**
     * One lazily created Runnable instance is used, so removeCallbacks matches exactly the
     * runnable that was posted.
     */
    private val tripStreamRunnable by lazy {
        Runnable {
            connectTripStream()
        }
    }

    /**
     * Null while the stream is closed; the next tick that has something to send opens a new one.
     */
    private var tripStream: StreamObserver<vn.zenrebex.driver.Location>? = null

    private fun connectTripStream() {
        val context: Context = this
        // Both ids come from the app's store, and a tripId of 0 means there is no active trip.
        val tripId = context.getStoredInt("TRIP_ID")
        val route = context.getStoredInt("ROUTE_ID")

        Timber.d("-> stream trip tripId:$tripId route:$route lastLocation:$lastLocation currentUser:${FirebaseAuth.getInstance().currentUser != null}")
        // Any one of the three conditions makes the tick idle. For example, with tripId 0 and a
        // fix present, the stream is completed, its status is cleared, and the tick retries after
        // 5000 ms.
        if (lastLocation == null || tripId == 0 || FirebaseAuth.getInstance().currentUser == null) {
            tripStream?.onCompleted()
            tripStream = null

            Const.tripStream.clear()
            BroadcastUtils.sendBroadcast(context, "STREAM_EVENT_TRIGGER")

            // When the user is signed out, the store is cleared and the service stops itself. The
            // retry posted just below is then removed by onDestroy.
            if (FirebaseAuth.getInstance().currentUser == null) {
                context.clearStore()
                stopSelf()
            }

            tripStreamHandler?.let {
                it.removeCallbacks(tripStreamRunnable)
                it.postDelayed(tripStreamRunnable, STREAM_TRIP_DELAY)
            }

            // The map stream may still need the wake lock.
            if (mapStream == null) turnWakeLockOn(false)

            return
        }
        // Both streams share one wake lock. An idle trip tick releases it only while the map stream
        // is closed.
        turnWakeLockOn(true)

        // The stream is opened only when none exists. "Connected" is published before any reply
        // arrives, and replies come back through the observer passed here.
        if (tripStream == null) {
            Const.tripStream.status = "Connected"
            BroadcastUtils.sendBroadcast(context, "STREAM_EVENT_TRIGGER")

            tripStream = ApiClient
                .getTrackingBusTripStreamObserver(
                    applicationContext,
                    object : StreamObserver<Empty> {
                        override fun onNext(value: Empty?) {
                            Timber.i("-> $value")

                            // Counts each reply from the server and broadcasts the new count.
                            Const.tripStream.massegesCount++
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )
                        }

                        override fun onError(t: Throwable?) {
                            Timber.e("-> $t")

                            // The failed stream is completed and set to null so that the next tick
                            // opens a fresh one. Only an unauthenticated error also clears the
                            // store and stops the service.
                            tripStream?.onCompleted()
                            tripStream = null

                            Const.tripStream.status = "Error"
                            Const.tripStream.errorsCount++
                            Const.tripStream.lastErrorMassege = t?.message.toString()
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )

                            if (StreamErrorUtils.isUnauthenticated(t)) {
                                this@MadLocationService.clearStore()
                                this@MadLocationService.stopSelf()
                            }
                        }

                        // A completion from the server resets the published trip status.
                        override fun onCompleted() {
                            Timber.d("-> Completed")

                            Const.tripStream.clear()
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )
                        }
                    })
        }

        // Device info carries the last ping time and the satellite count when they are available.
        // Any exception while building or sending the data is caught below.
        if (lastLocation != null) {
            try {
                val deviceInfoBuilder = DeviceInfoUtil.getDeviceInfo(context)
                pingMonitoring?.lastPingTime?.let {
                    // The ping time is narrowed to Int with toInt before it is put on the builder.
                    deviceInfoBuilder.pingTimeMs = it.toInt()
                }
                gpsStatusProxy?.let {
                    deviceInfoBuilder.satelliteCount = it.getSatelliteCount()
                }
                tripStream?.onNext(
                    ApiClient.parseLocation(
                        lastLocation!!,
                        locationFromDefaultManager,
                        tripId,
                        route,
                        deviceInfoBuilder.build()
                    )
                )
            } catch (e: Exception) {
                // A failed send completes and drops the stream, so the next tick, 5000 ms later,
                // reconnects.
                tripStream?.onCompleted()
                tripStream = null
                Const.tripStream.clear()
                BroadcastUtils.sendBroadcast(
                    context,
                    "STREAM_EVENT_TRIGGER"
                )
            }

        } else {
            tripStream?.onCompleted()
            tripStream = null
            Const.tripStream.clear()
            BroadcastUtils.sendBroadcast(
                context,
                "STREAM_EVENT_TRIGGER"
            )
        }

        // Removing the callback before posting keeps at most one pending trip tick, which reruns
        // after STREAM_TRIP_DELAY (5000 ms).
        tripStreamHandler?.let {
            it.removeCallbacks(tripStreamRunnable)
            it.postDelayed(tripStreamRunnable, STREAM_TRIP_DELAY)
        }
    }
    // endregion

    // region StreamMap
    private val mapStreamHandler by lazy {
        // Same construction as tripStreamHandler, so the map tick runs on the same looper as the
        // trip tick.
        val looper = Looper.myLooper()
        if (looper != null) {
            Handler(looper)
        } else {
            null
        }
    }

    private val mapStreamRunnable by lazy {
        Runnable {
            connectSendToMapStream()
        }
    }

    /**
     * Null while the map stream is closed; it is reopened on demand like the trip stream.
     */
    private var mapStream: StreamObserver<vn.zenrebex.driver.Location>? = null

    private fun connectSendToMapStream() {
        val context: Context = this

        // Unlike the trip tick, the map tick can continue with tripId 0 as long as a fix exists.
        val tripId = context.getStoredInt("TRIP_ID")
        val route = context.getStoredInt("ROUTE_ID")

        Timber.d("-> stream map tripId:$tripId route:$route lastLocation:$lastLocation currentUser:${FirebaseAuth.getInstance().currentUser == null}")
        // Stop when there is neither a location nor a trip, or the user is signed out
        if (lastLocation == null && tripId == 0 || FirebaseAuth.getInstance().currentUser == null) {
            // Because && binds tighter than ||, the tick goes idle on (no fix and no trip) or on a
            // signed-out user. For example, with no fix, tripId 7 and a signed-in user, it goes
            // on, opens the stream and then closes it in the else branch further down.
            mapStream?.onCompleted()
            mapStream = null

            Const.mapStream.clear()
            BroadcastUtils.sendBroadcast(context, "STREAM_EVENT_TRIGGER")

            if (FirebaseAuth.getInstance().currentUser == null) {
                context.clearStore()
                stopSelf()
            }

            mapStreamHandler?.let {
                it.removeCallbacks(mapStreamRunnable)
                it.postDelayed(mapStreamRunnable, STREAM_MAP_DELAY)
            }

            turnWakeLockOn(false)

            return
        }
        turnWakeLockOn(true)

        // The stream is opened only when none exists, and "Connected" is published before any
        // reply arrives.
        if (mapStream == null) {
            Const.mapStream.status = "Connected"
            BroadcastUtils.sendBroadcast(context, "STREAM_EVENT_TRIGGER")
            mapStream = ApiClient
                .getTrackingBusStreamObserver(
                    applicationContext,
                    object : StreamObserver<Empty> {
                        override fun onNext(value: Empty?) {
                            // Counts each reply from the server for the map status and broadcasts
                            // the new count.
                            Const.mapStream.massegesCount++
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )
                        }

                        override fun onError(t: Throwable?) {
                            Timber.e("-> $t")

                            // The failed map stream is dropped so the next tick reconnects. An
                            // unauthenticated error also clears the store and stops the service.
                            mapStream?.onCompleted()
                            mapStream = null

                            Const.mapStream.status = "Error"
                            Const.mapStream.errorsCount++
                            Const.mapStream.lastErrorMassege = t?.message.toString()
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )

                            if (StreamErrorUtils.isUnauthenticated(t)) {
                                this@MadLocationService.clearStore()
                                this@MadLocationService.stopSelf()
                            }
                        }

                        override fun onCompleted() {
                            Timber.d("-> onCompleted")

                            Const.mapStream.clear()
                            BroadcastUtils.sendBroadcast(
                                this@MadLocationService,
                                "STREAM_EVENT_TRIGGER"
                            )
                        }
                    })
        }

        // This branch can be reached without a fix when a trip id is stored (see the idle check
        // above); in that case nothing is sent and the stream is closed.
        if (lastLocation != null) {
            try {
                val deviceInfoBuilder = DeviceInfoUtil.getDeviceInfo(context)
                pingMonitoring?.lastPingTime?.let {
                    deviceInfoBuilder.pingTimeMs = it.toInt()
                }
                gpsStatusProxy?.let {
                    deviceInfoBuilder.satelliteCount = it.getSatelliteCount()
                }
                // The device info is built before the call, so a failure in building it is caught
                // the same way as a failure in sending.
                val deviceInfo = deviceInfoBuilder.build()
                mapStream?.onNext(
                    ApiClient.parseLocation(
                        lastLocation!!,
                        locationFromDefaultManager,
                        tripId,
                        route,
                        deviceInfo
                    )
                )
            } catch (e: Exception) {
                // Any failure completes and drops the map stream, and the next tick reconnects.
                mapStream?.onCompleted()
                mapStream = null
                Const.mapStream.clear()
                BroadcastUtils.sendBroadcast(
                    context,
                    "STREAM_EVENT_TRIGGER"
                )
            }

        } else {
            // Without a fix the stream is closed and its status reset until a later tick finds a
            // location.
            mapStream?.onCompleted()
            mapStream = null

            Const.mapStream.clear()
            BroadcastUtils.sendBroadcast(
                context,
                "STREAM_EVENT_TRIGGER"
            )
        }

        // At most one pending map tick is kept, and it reruns after STREAM_MAP_DELAY (15000 ms).
        mapStreamHandler?.let {
            it.removeCallbacks(mapStreamRunnable)
            it.postDelayed(mapStreamRunnable, STREAM_MAP_DELAY)
        }
    }
    // endregion

    private fun turnWakeLockOn(isOn: Boolean) {
        // If no PowerManager is available, the wake lock is neither acquired nor released.
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
        if (powerManager == null) return

        // A single partial wake lock, tagged with the class's simple name, is created once and
        // reused for both acquire and release.
        if (wakeLock == null)
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                this.javaClass.simpleName
            )
        try {
            // The isHeld checks prevent a second acquire and prevent releasing a lock that is not
            // held. The acquire timeout is 2 * 60 * 60 * 1000 = 7,200,000 ms, so the system
            // releases the lock after two hours even if nothing else does.
            if (isOn && wakeLock?.isHeld == false) {
                wakeLock?.acquire(2 * 60 * 60 * 1000L)
            }
            if (!isOn && wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
        } catch (t: Throwable) {
            // Errors from acquire or release are only logged, so the tick that called this still
            // goes on.
            Timber.e(t, "turnWakeLockOn false")
        }
    }

    /**
     * Inner class so getService can return the enclosing instance to clients bound in the same
     * process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MadLocationService = this@MadLocationService
    }

    companion object {
        /**
         * Receivers must use this action and extra key to read the Location sent by
         * locationChanged.
         */
        const val ACTION_LOCATION_BROADCAST = "LocationServiceLocationBroadcast"
        const val EXTRA_LOCATION = "extra_location"

        /**
         * The delays after which the trip (5000 ms) and map (15000 ms) ticks are rescheduled.
         */
        const val STREAM_TRIP_DELAY = 5000L
        const val STREAM_MAP_DELAY = 15000L
    }
}
