/*
 * Gathers small helpers used across the driver app: launching activities, toasts and snackbars
 * posted to the main looper, reading and writing values in one private preferences file, switching
 * locale, converting drawables, locations, addresses and trip stops, and checking or requesting
 * camera, storage and location permissions. The helpers are independent of each other. Their
 * shared state is the package-named preferences file, where clearStore keeps "language" across a
 * wipe, and the main looper, where UI work is queued. getLastLocation checks location permission
 * first and reports null when it is missing.
 */
package vn.zenrebex.driver.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.material.snackbar.Snackbar
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Locale
import org.threeten.bp.LocalTime
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.InspectionSetting
import vn.zenrebex.driver.InspectionSettingsResponse
import vn.zenrebex.driver.R
import vn.zenrebex.driver.TimesOfDay
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.model.StreamInfo
import vn.zenrebex.driver.services.TimeTrackingService
import vn.zenrebex.driver.services.in_app_service.InAppBannersService
import vn.zenrebex.driver.utils.Const

/**
 * Builds an explicit intent from the reified type, so both launchActivity overloads share one way
 * of targeting T.
 */
inline fun <reified T> newIntent(context: Context): Intent = Intent(context, T::class.java)

/**
 * init configures the intent at once, but the start is posted, so the call returns before the
 * activity starts; the default requestCode of -1 delivers no result.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    // Posting defers the start even when already on the main thread, so code after the call runs
    // first.
    Handler(Looper.getMainLooper()).post {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivityForResult(intent, requestCode, options)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    Handler(Looper.getMainLooper()).post {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options)
        } else {
            startActivity(intent)
        }
    }
}

fun Activity.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

/**
 * Posting to the main looper lets background threads call this; the default duration is long.
 */
fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    Handler(Looper.getMainLooper()).post { Toast.makeText(this, text, duration).show() }
}

/**
 * whiteColor picks both colour and size: white with radius 70, or mediumGrey with radius 35, each
 * with stroke 5. The drawable is started, so it spins as soon as it is shown.
 */
fun Context.getCircularProgressDrawable(whiteColor: Boolean): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        strokeWidth = 5f
        centerRadius = if (whiteColor) 70f else 35f
        setColorSchemeColors(
            ContextCompat.getColor(
                this@getCircularProgressDrawable,
                if (whiteColor) R.color.white else R.color.mediumGrey
            )
        )
        start()
    }
}

/**
 * f runs on the snackbar before show(), so actions or styling added there take effect.
 */
fun View.snack(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
) {
    Handler(Looper.getMainLooper()).post {
        val snack = Snackbar.make(this, message, length)
        snack.f()
        snack.show()
    }
}

/**
 * attachToRoot is false, so parent only supplies layout params and the caller must add the view.
 */
fun Context.inflate(res: Int, parent: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(res, parent, false)

/**
 * Every store and get helper below reads and writes this single file, named after the package, in
 * private mode.
 */
fun Context.sharedPreferences(): SharedPreferences = getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
/**
 * apply() writes asynchronously, but getters see the new value at once; the default value is an
 * empty string.
 */
fun Context.storeString(key: String, value: String = "") =
    sharedPreferences().edit().putString(key, value).apply()
fun Context.storeInt(key: String, value: Int = 0) =
    sharedPreferences().edit().putInt(key, value).apply()

/**
 * If the read throws, for example because the key holds an Int, the key is overwritten with "" and
 * default is returned, so the next read of that key yields "" instead.
 */
fun Context.getStoredString(key: String, default: String = ""): String = try { sharedPreferences().getString(key, default) ?: default} catch (e: Exception) { storeString(key); default }
/**
 * Same recovery for ints: a read that throws resets the key to 0.
 */
fun Context.getStoredInt(key: String): Int = try { sharedPreferences().getInt(key, 0) } catch (e: Exception) { storeInt(key, 0); 0 }

/**
 * Only Int and String values are stored; any other type is ignored, and exceptions are logged, not
 * thrown.
 */
fun Context.storeValue(key: String, value: Any) {
    try {
        when (value) {
            is Int -> storeInt(key, value)
            is String -> storeString(key, value)
        }
    } catch (e: Exception) {
        Timber.d("Exception: ${e.localizedMessage}")
    }
}

/**
 * language is read before the wipe, defaulting to "vi", and written back afterwards. Edits are
 * applied in order, so it survives the clear.
 */
fun Context.clearStore() {
    val language = getStoredString("language", "vi")
    sharedPreferences().edit().clear().apply()
    storeString("language", language)
}

/**
 * Sets lang on the activity's configuration, applies it, then sends the local broadcast
 * "BROADCAST_LOCALE_CHANGED" for receivers to refresh.
 */
fun Activity.onLangUpdated(lang: String, restart: Boolean = true) {
    val locale = Locale(lang)
    val config = resources.configuration
    val display = resources.displayMetrics
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        config.setLocale(locale)
    } else {
        @Suppress("DEPRECATION")
        config.locale = locale
    }
    // Above API 25, a configuration context is created from the application context; otherwise the
    // config and display metrics are written into the activity's resources.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
        applicationContext.createConfigurationContext(config)
    } else {
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, display)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().setAction("BROADCAST_LOCALE_CHANGED"))
}

/**
 * All checks must hold; a null activity gives false, because null == false is false.
 */
val Fragment.isUIAvailable: Boolean get() = isAdded && isVisible && !isDetached && !isRemoving && this.activity?.isDestroyed == false

/**
 * A null context returns dp unscaled. Example: 16 dp at density 2.0 gives 32 px; toInt truncates,
 * so 1 dp at 1.5 gives 1.
 */
fun Context?.dp2px(dp: Int) = if (this == null) dp else TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    this.resources.displayMetrics
).toInt()

/**
 * hide() uses GONE; hide(false) makes the view visible again.
 */
fun View.hide(value: Boolean = true) {
    visibility = if (value) View.GONE else View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * When visible is false, withGone chooses GONE, or INVISIBLE to keep the view's space in the
 * layout.
 */
fun View.visible(visible: Boolean, withGone: Boolean = true) {
    visibility = if (visible) View.VISIBLE else { if(withGone) View.GONE else View.INVISIBLE }
}


/**
 * Resolves the colour against the item view's context.
 */
fun RecyclerView.ViewHolder.color(resId: Int) = ContextCompat.getColor(itemView.context, resId)

/**
 * A bitmap drawable yields its own bitmap, and a vector is rasterized at its intrinsic size. Any
 * other type, or null from getDrawable, throws IllegalArgumentException.
 */
fun createBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap {
    val bitmap = when (val icon = ContextCompat.getDrawable(context, drawableId)) {
        is BitmapDrawable -> icon.bitmap
        is VectorDrawable -> {
            require(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { "unsupported drawable type" }
            getBitmap(icon)
        }
        else -> throw IllegalArgumentException("unsupported drawable type")
    }

    return bitmap
}

/**
 * Bounds cover the whole canvas, so the vector fills an ARGB_8888 bitmap that keeps transparency.
 */
private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
    return Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
    }
}

/**
 * width and height are in dp. Example: 24 x 24 at density 3 gives 72 x 72 px. A non-bitmap
 * drawable fails the cast, and filter false scales without smoothing.
 */
fun Bitmap.createBitmap(context: Context, @DrawableRes drawableId: Int, width: Int, height: Int): Bitmap {
    val bitmapDrawable = ContextCompat.getDrawable(context, drawableId)
    return Bitmap.createScaledBitmap((bitmapDrawable as BitmapDrawable).bitmap, context.dp2px(width), context.dp2px(height), false)
}

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * Builds a Location with provider "custom" that carries only the coordinates.
 */
fun LatLng.toLocation() = newLocation(latitude, longitude)

/**
 * Throws NullPointerException when the stop lacks a latitude or longitude.
 */
fun KBusStop.toLocation() = newLocation(latitude!!, longitude!!)

fun newLocation(lat: Double, lng: Double) = Location("custom").also {
    it.latitude = lat
    it.longitude = lng
}

/**
 * Puts the departure stop first and the arrival stop last when they are missing from the ends,
 * comparing by id. Example: stops [B, C], departure A, arrival C gives [A, B, C]. Null busStops
 * with departure A and arrival D gives [A, D]. With matching ends, the same list instance is
 * returned.
 */
fun KTrip.modified(): List<KBusStop>? {
    return if (this.busStops?.firstOrNull()?.id == departureStop?.id && this.busStops?.lastOrNull()?.id == arrivalStop?.id)
        this.busStops
    else {
        val item = mutableListOf<KBusStop>()
        this.busStops?.let {
            item.addAll(it)
        }
        if (this.busStops?.firstOrNull()?.id != departureStop?.id)
            this.departureStop?.let {
                item.add(0, it)
            }
        if (this.busStops?.lastOrNull()?.id != arrivalStop?.id)
            this.arrivalStop?.let {
                item.add(it)
            }
        item
    }
}

/**
 * Only CONFIRMED or USED bookings count for drop-off.
 */
fun Booking.showInDropOff(): Boolean {
    return status == Booking.BookingStatus.CONFIRMED || status == Booking.BookingStatus.USED
}

/**
 * NOT_CONFIRMED or CANCELED bookings hide the user; other statuses do not.
 */
fun Booking.hideUser(): Boolean {
    return status == Booking.BookingStatus.NOT_CONFIRMED || status == Booking.BookingStatus.CANCELED
}

/**
 * Returns the stream info to "Disconnected" with zero counters and an empty error message.
 */
fun StreamInfo.clear() {
    this.status = "Disconnected"
    this.errorsCount = 0
    this.massegesCount = 0
    this.lastErrorMassege = ""
}

// Compares the current build flavor with the staging one
val isStaging get() = "prod" == "staging"

/**
 * The Activity version only checks that the activity is not finishing or destroyed.
 */
val Activity.isUIAvailable get() = !(isFinishing || isDestroyed)


/**
 * Returns at once if granted; otherwise EasyPermissions shows the rationale string and asks.
 */
fun Activity.requestCameraPermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) return

    // The result comes back with request code REQUEST_CODE_CAMERA_PERMISSION, which the handler
    // must match.
    EasyPermissions.requestPermissions(
        this,
        getString(R.string.camera_permission),
        Const.REQUEST_CODE_CAMERA_PERMISSION,
        Manifest.permission.CAMERA
    )
}

fun Activity.hasCameraPermission(): Boolean {
    return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)
}

fun Activity.hasStoragePermission(): Boolean {
    return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/**
 * Same flow for write-external-storage, with its own request code.
 */
fun Activity.requestStoragePermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return
    EasyPermissions.requestPermissions(
        this,
        getString(R.string.storage_permission),
        Const.REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    )
}

/**
 * Sends the action through startService to InAppBannersService and returns the intent it used.
 */
fun Context.sendCommandToService(action: String): Intent {
    val intent = Intent(this, InAppBannersService::class.java)
    intent.action = action
    startService(intent)
    return intent
}

/**
 * Same as sendCommandToService, but aimed at TimeTrackingService.
 */
fun Context.sendCommandToTimerService(action: String): Intent {
    val intent = Intent(this, TimeTrackingService::class.java)
    intent.action = action
    startService(intent)
    return intent
}


/**
 * Disables the view at once and re-enables it after 1000 ms. Handler() binds to the calling
 * thread's looper, so call it from the main thread.
 */
fun View.notEnableForOneSec() {
    isEnabled = false
    @Suppress("DEPRECATION")
    Handler().postDelayed({
        isEnabled = true
    },1000)
}

/**
 * Suspends while Compressor writes a compressed copy and returns the file it gives back.
 */
suspend fun File.compressImageFile(context: Context): File? {
    return Compressor.compress(context, this)
}

/**
 * Size is in bytes as a Double, and 0.0 for a missing file.
 */
fun File.getSize(): Double {
    if (!this.exists()) return 0.0
    return this.length().toDouble()
}

/**
 * Each unit divides by 1024: 3,145,728 bytes gives 3072.0 KB, then 3.0 MB.
 */
fun File.getSizeInKb() = getSize() / 1024

fun File.getSizeInMb() = getSizeInKb() / 1024

fun File.getSizeInGb() = getSizeInMb() / 1024

fun File.getSizeInTb() = getSizeInGb() / 1024


/**
 * Both fine and coarse must be granted; if either is missing, the result is false.
 */
fun Context.isLocationPermissionGranted(): Boolean {
    val fineLocationPermission = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarseLocationPermission = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    return fineLocationPermission && coarseLocationPermission
}

/**
 * The callback gets null without permission, on a failed task or on an invalid fix.
 */
fun Context.getLastLocation(callback: (Location?) -> Unit) {
    if (isLocationPermissionGranted()) {
        try {
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                ?.addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                    // The callback runs once, with null when the task failed, the fused provider has
                    // no last fix or the fix fails isValid().
                    if (location.isValid()) callback(location) else callback(null)
                }
                ?: callback(null)
        } catch (e: Exception) {
            // Only an ApiException with the connection-lost code becomes a null callback; any
            // other exception is rethrown and the callback is not called.
            when (e) {
                is ApiException -> {
                    if (e.statusCode == Const.CONNECTION_WAS_LOST_CODE) {
                        callback(null)
                    } else {
                        throw e
                    }
                }
                else -> throw e
            }
        }
    } else {
        callback(null)
    }
}

/**
 * Null or any exactly-0.0 coordinate is invalid, so a fix on the equator or the prime meridian is
 * rejected.
 */
fun Location?.isValid(): Boolean {
    return this != null && latitude != 0.0 && longitude != 0.0
}

/**
 * Asks for both location permissions in one request under PERMISSIONS_REQUEST.
 */
fun Activity.requestLocationPermissions() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        Const.PERMISSIONS_REQUEST
    )
}

fun Address.toPlace(): Place {
    return Place.builder()
        .setId(getAddressLine(0))
        .setAddress(if (this.maxAddressLineIndex > 0) getAddressLine(1) else getAddressLine(0))
        .setName(getAddressLine(0))
        .setLatLng(LatLng(latitude, longitude))
        .build()
}

/**
 * findLast takes the last setting matching timesOfDay; with no match it falls back to the first,
 * and an empty list throws NoSuchElementException.
 */
fun InspectionSettingsResponse.getInspectionSettingDependOfTime(timesOfDay: TimesOfDay): InspectionSetting {
    return this.settingsList.findLast { it.timeOfDay == timesOfDay }
        ?: this.settingsList.first()
}

/**
 * Both bounds are exclusive: for "08:00" to "18:00", 08:00 gives false and 12:00 gives true. A
 * window such as "22:00" to "02:00" never matches.
 */
fun InspectionSetting.isPhotoAvailable(current: LocalTime = LocalTime.now()): Boolean {
    return current.isAfter(LocalTime.parse(availableFromTime)) && current.isBefore(
        LocalTime.parse(
            availableToTime
        )
    )
}

/**
 * Same rule as Location.isValid: null or any 0.0 coordinate is invalid.
 */
fun LatLng?.isValid(): Boolean {
    return this != null && latitude != 0.0 && longitude != 0.0
}
