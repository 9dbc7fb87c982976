/*
 * Shows a running bus trip on a map for the driver, with stop markers, the route, the bus's own
 * position and heading, and the passenger lists. setupUI reads the trip from the launching intent
 * and wires the lists and buttons. onMapReady then starts the compass, the location receiver and
 * the view-model observers, so later drawing always finds the map set. Location broadcasts and
 * compass readings feed onLocationChanged and onNewAzimuth, which move the bus marker and, in one
 * of two navigation modes, the camera. Once the trip has started, each location fix re-arms the
 * finish button: a confirmed click near the arrival point, a four-second hold farther away.
 */
package vn.zenrebex.driver.ui.activities.map

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.adam.gpsstatus.GpsStatusProxy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.maps.android.ui.IconGenerator

import kotlin.math.abs

import kotlinx.android.synthetic.main.activity_maps.*
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.zenrebex.driver.R
import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.base.base_activity.BaseActivity
import vn.zenrebex.driver.db.converters.StringListConverter
import vn.zenrebex.driver.ext.createBitmap
import vn.zenrebex.driver.ext.dp2px
import vn.zenrebex.driver.ext.hide
import vn.zenrebex.driver.ext.launchActivity
import vn.zenrebex.driver.ext.modified
import vn.zenrebex.driver.ext.sendCommandToTimerService
import vn.zenrebex.driver.ext.show
import vn.zenrebex.driver.ext.toLatLng
import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip
import vn.zenrebex.driver.services.TimeTrackingService
import vn.zenrebex.driver.ui.activities.ImageSliderActivity
import vn.zenrebex.driver.ui.activities.booking.BookingActivity
import vn.zenrebex.driver.ui.adapters.BookAdapter
import vn.zenrebex.driver.ui.adapters.BusStopAdapter
import vn.zenrebex.driver.ui.adapters.BusStopInfoWindowAdapter
import vn.zenrebex.driver.utils.Compass
import vn.zenrebex.driver.utils.Const
import vn.zenrebex.driver.utils.currentTime
import vn.zenrebex.driver.utils.hmsTimeFormatter
import vn.zenrebex.driver.utils.LocationUtil
import vn.zenrebex.driver.utils.MyLocationListener

/**
 * Implements the map, location, compass and both list-adapter callbacks itself, so those objects
 * call straight back into this activity and share its fields.
 */
class MapActivity : BaseActivity(R.layout.activity_maps),
    OnMapReadyCallback,
    MyLocationListener,
    Compass.CompassListener,
    BookAdapter.ItemClickListener,
    BusStopAdapter.ItemClickListener {

    val vm: MapVM by viewModels { MapVMFactory(application) }
    /**
     * Cleared after the first camera fit in addMarkersToMap, so later marker redraws leave the
     * driver's camera where it is.
     */
    private var needShowBounds = true

    private lateinit var map: GoogleMap
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * Set when the stop carousel settles on an item and cleared by swipedHandler ten seconds
     * later. Its value is passed to vm.getNextBusStop on every location fix.
     */
    private var busStopSwipedLast10Sec: Boolean = false
    /**
     * This list and the eight lists below each hold three resources in one fixed order, read by
     * getResource: index 0 for the plain map, 1 for navigation and 2 for 3D navigation. Any new
     * entry must keep that order and all three sizes.
     */
    private val mappoint_icons =
        listOf(R.drawable.ic_mappoint_small, R.drawable.ic_mappoint_medium, R.drawable.ic_mappoint_large)
    private val mappoint_start_icons = listOf(
        R.drawable.ic_mappoint_start_small,
        R.drawable.ic_mappoint_start_medium,
        R.drawable.ic_mappoint_start_large
    )
    private val mappoint_end_icons = listOf(
        R.drawable.ic_mappoint_end_small,
        R.drawable.ic_mappoint_end_medium,
        R.drawable.ic_mappoint_end_large
    )
    private val mappoint_backgrounds = listOf(
        R.drawable.background_mappoint_small,
        R.drawable.background_mappoint_medium,
        R.drawable.background_mappoint_large
    )
    private val mappoint_start_backgrounds = listOf(
        R.drawable.background_mappoint_start_small,
        R.drawable.background_mappoint_start_medium,
        R.drawable.background_mappoint_start_large

    )
    private val mappoint_end_backgrounds = listOf(
        R.drawable.background_mappoint_end_small,
        R.drawable.background_mappoint_end_medium,
        R.drawable.background_mappoint_end_large
    )
    private val mappoint_layouts = listOf(
        R.layout.item_bus_stop_info_small,
        R.layout.item_bus_stop_info_medium,
        R.layout.item_bus_stop_info_large
    )
    private val mappoint_start_layouts = listOf(
        R.layout.item_bus_first_stop_info_small,
        R.layout.item_bus_first_stop_info_medium,
        R.layout.item_bus_first_stop_info_large
    )
    private val mappoint_end_layouts = listOf(
        R.layout.item_bus_last_stop_info_small,
        R.layout.item_bus_last_stop_info_medium,
        R.layout.item_bus_last_stop_info_large
    )

    /**
     * Owned by addMarkerToBusStop, which removes every marker in this list and rebuilds it on each
     * call.
     */
    private val busStopsMarkers = ArrayList<Marker>()
    /**
     * The departure and arrival markers are replaced, not added to, on each addMarkersToMap call,
     * so at most one of each is on the map.
     */
    private var firstStopsMarker: Marker? = null
    private var lastStopsMarker: Marker? = null

    /**
     * Compared with Const.Status.STARTED in onLocationChanged, onResume and setBusStopInfo to
     * enable the finish button, refresh bookings and show the passenger list.
     */
    internal var tripStatus: Int = 0

    private var departureBusStop: KBusStop? = null
    private var arrivalBusStop: KBusStop? = null

    /**
     * The stop the carousel last settled on. The scroll listener compares against it, so
     * setBusStopInfo runs only when the settled stop changes.
     */
    private var lastSwipedBusStop: KBusStop? = null
    /**
     * Updated by setBusStopInfo with every stop it displays.
     */
    internal var lastBusStopForDisplay: KBusStop? = null

    /**
     * Returns the first stop whose scheduled time, trip departureTime plus the stop's sec offset,
     * is still after currentTime. With departureTime 1000, offsets 0, 300 and 600, and currentTime
     * 1200, the sums are 1000, 1300 and 1600; 1300 is the first above 1200, so the second stop is
     * returned. The result is null when the list is null or every stop is past.
     */
    fun getBusStopItem(busStops: List<KBusStop>?): KBusStop? = busStops?.firstOrNull { item ->
        vm.trip.departureTime + item.sec > currentTime
    }

    /**
     * Both adapters are created on first use and report clicks back to this activity through
     * onClick, onLongClick and onBusStopClick.
     */
    internal val adapter by lazy { BookAdapter(this) }
    internal val busStopAdapter by lazy { BusStopAdapter(this) }
    internal var bookings: List<Booking>? = null
    internal var busStops: List<KBusStop>? = null
    internal var time: Long = 0
    internal var waitingTime: Long = 0

    /**
     * Read from remote config key "driver_filter_dropoff" and handed to busStopAdapter, both on
     * fetch and in setBusStopInfo.
     */
    internal var remoteFilterDropOff = false

    private lateinit var connectionDialogView: View
    private val compass by lazy { Compass(this) }
    internal var currentLocation: Location? = null
    internal var arrivalLocation: Location? = null
    /**
     * The heading last applied from the compass, either a single large change or a reduced buffer
     * of small ones from onNewAzimuth.
     */
    private var currentAzimuth = 0f
    /**
     * Bearing of the latest accepted movement minus the compass azimuth, set in onLocationChanged
     * while a navigation mode is on. It is added to the azimuth for the camera and reset to 0
     * whenever either navigation button is pressed. Example: movement bearing 100 and azimuth 90
     * give 10, so the camera bearing is 90 + 10 = 100.
     */
    private var azimuthCorrection = 0f
    /**
     * Created together on the first setCurrentMarker call and then only moved and rotated.
     */
    private var busMarker: Marker? = null
    private var directionMarker: Marker? = null
    /**
     * Both lines carry the same points; updateRoute and the traffic button show the traffic one
     * only while the map's traffic layer is on.
     */
    private var routePolyline: Polyline? = null
    private var routeWithTrafficPolyline: Polyline? = null
    private val proxy by lazy { GpsStatusProxy.getInstance(applicationContext) }
    /**
     * Refreshed from the proxy on each location broadcast, 0 when the proxy is null.
     */
    private var satellitesCount: Int = 0
    /**
     * Records whether the last stop click left the passenger list shown. setBusStopInfo hides the
     * list only when this is false, so a list the driver opened stays open.
     */
    private var showBookingMode = true
    /**
     * Compared with Location.distanceTo results, which are metres. It is overridden by remote
     * config and used both to pick the finish-button mode and in vm.getNextBusStop.
     */
    internal var remoteDistance = 100
    /**
     * Set to the inverse of setBusStopInfo's showPassengersList, so a stop click toggles the list
     * only after a non-swipe update, and otherwise opens the confirmation screen.
     */
    private var recyclerClickEnable: Boolean = false

    /**
     * Holds small compass changes until there are more than maxAzimuthBufferSize of them; the
     * first entry is the reference each new reading is compared with.
     */
    private val azimuthBuffer = ArrayList<Double>()

    /**
     * At most one of these is true, because each button handler clears the other flag.
     */
    private var navigationEnabled = false
    private var navigation3dEnabled = false
    private val defaultZoom = 14f

    /**
     * Camera presets for the two navigation modes; the margin is the distance passed to
     * LocationUtil.getDestination to place the camera ahead of the bus.
     */
    object NavigationSettings {
        const val ZOOM = 16.0f
        const val TILT = 0.0f
        const val MIN_MARKER_MARGIN = 220.0f
        const val ZOOM_3D = 17.5f
        const val TILT_3D = 80.0f
        const val MIN_MARKER_MARGIN_3D = 70.0f
    }

    /**
     * Working copies of the presets: the navigation button loads the 2D set and the 3D button
     * loads the 3D set, whichever way it toggles.
     */
    private var navigationZoom = NavigationSettings.ZOOM
    private var navigationTilt = NavigationSettings.TILT
    private var minMarkerMargin = NavigationSettings.MIN_MARKER_MARGIN
    /**
     * Added in proportion to tilt. In 3D, 70 + 120 * 80 / 100 = 166; in 2D the tilt is 0, so the
     * offset stays 220.
     */
    private val tiltedMarginCorrection = 120.0f
    /**
     * In navigation modes a fix closer than this many metres to the stored location does not
     * replace it.
     */
    private val minDistanceToUpdate = 5.0f
    /**
     * A reading whose LocationUtil.compareBearing difference from the first buffered value is at
     * least this much is applied at once.
     */
    private val minAzimuthToUpdate = 2.0f
    /**
     * The buffer is flushed when its size exceeds this value, which happens on the eleventh
     * buffered reading.
     */
    private val maxAzimuthBufferSize = 10

    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    internal val tenMinutes = 10 * 60 * 1000L
    /**
     * Bound to the thread that constructs the activity; it runs task, which reposts itself.
     * setupUI clears any pending run before posting, and onDestroy stops the chain.
     */
    internal val timer = Handler()
    /**
     * The runnable is lazy so it can repost itself. Each run refreshes the countdown labels and
     * schedules the next run.
     */
    internal val task: Runnable by lazy { MapActivityTaskRunnable(this) }

    /**
     * Clears busStopSwipedLast10Sec after ten seconds. Each new settle removes the pending clear
     * first, so the window restarts from the latest swipe.
     */
    private val swipedHandler = Handler()
    /**
     * Runs 4000 ms with 1 ms ticks and shows elapsed time as a percentage. With 1000 ms left,
     * (4000 - 1000) * 100 / 4000 = 75. When the time runs out, the bar is hidden and
     * vm.getUpdateTrip is called with DROP_OFF. The timer is cancelled when the touch is released
     * early.
     */
    private val timerForLongTab: CountDownTimer by lazy {
        object : CountDownTimer(4000, 1) {
            override fun onTick(millisUntilFinished: Long) {
                progressBar2.progress = ((4000 - millisUntilFinished) * 100 / 4000).toInt()
            }

            override fun onFinish() {
                progressBar2.hide()
                vm.getUpdateTrip(this@MapActivity, Const.Status.DROP_OFF)
            }
        }
    }

    /**
     * 3D takes precedence over 2D navigation; both are never true at once because the toggles
     * clear each other.
     */
    private fun getResource(items: List<Int>) = when {
        navigation3dEnabled -> items[2]
        navigationEnabled -> items[1]
        else -> items[0]
    }

    /**
     * Runs before the map is ready, so it must not use map directly; only click handlers, which
     * run later, touch it.
     */
    override fun setupUI() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        (supportFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(this)
        // The launching intent must carry a KTrip under "TRIP"; the !! throws when it is absent.
        vm.trip = intent.getParcelableExtra<KTrip>("TRIP")!!
        code_route.text = vm.trip.routeCode
        // A blank route colour falls back to black; any other value must be a colour string that
        // Color.parseColor accepts, or it throws.
        code_route.background.setColorFilter(
            Color.parseColor(if (vm.trip.routeColor.isBlank())"#000000" else vm.trip.routeColor),
            PorterDuff.Mode.SRC
        )

        departureBusStop = intent.getParcelableExtra("DEPARTURE_BUS_STOP")
        arrivalBusStop = intent.getParcelableExtra("ARRIVAL_BUS_STOP")

        vm.getTripDetail(this, vm.trip.id)
        // Removing first keeps one chain of task runs even if setupUI runs again.
        timer.removeCallbacks(task)
        timer.postDelayed(task, 1000)

        // The departure stop is shown first without opening the passenger list.
        vm.trip.departureStop?.let {
            setBusStopInfo(it, false)
        }

        listBook.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listBook.adapter = adapter
        listBusStops.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        listBusStops.adapter = busStopAdapter
        listBook.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Seeds the comparison with the first stop of vm.trip.modified(), so settling on that
        // first stop does not refresh the info.
        lastSwipedBusStop = vm.trip.modified()?.get(0)

        // Snapping makes each fling settle on one whole item, so
        // findFirstCompletelyVisibleItemPosition below finds it.
        PagerSnapHelper().attachToRecyclerView(listBusStops)
        listBusStops.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled, so the info updates once per settle, not on
                // every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = findViewById<RecyclerView>(R.id.listBusStops).layoutManager
                    val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // -1 means no item is fully visible, and that settle is ignored.
                    if (position > -1) {
                        swipedHandler.removeCallbacksAndMessages(null)
                        // A newly settled stop is shown with its passenger list; settling on the
                        // same stop again only restarts the ten-second flag.
                        if (lastSwipedBusStop != vm.trip.modified()?.get(position)) {
                            vm.trip.modified()?.get(position)?.let { setBusStopInfo(it, true) }
                        }
                        busStopSwipedLast10Sec = true
                        lastSwipedBusStop = vm.trip.modified()?.get(position)
                        swipedHandler.postDelayed({ busStopSwipedLast10Sec = false }, 1000 * 10)
                    }
                }
            }
        })

        // Toggles the map's traffic layer, shows the traffic route only with it, and tints the
        // button orange while it is on.
        traffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled
            routeWithTrafficPolyline?.isVisible = map.isTrafficEnabled
            if (map.isTrafficEnabled) {
                traffic.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.generalOrange))
            } else {
                traffic.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            }
        }

        // Switches 2D navigation and turns 3D off. Turning it on moves the camera to follow the
        // bus. Turning it off animates back to a north-up, flat view at defaultZoom over 250 ms,
        // and unrotates the bus marker.
        navigation.setOnClickListener {
            navigationEnabled = !navigationEnabled
            azimuthCorrection = 0f
            navigationTilt = NavigationSettings.TILT
            navigationZoom = NavigationSettings.ZOOM
            minMarkerMargin = NavigationSettings.MIN_MARKER_MARGIN
            navigation3dEnabled = false
            navigation_3d.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            if (navigationEnabled) {
                navigation.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.generalOrange))
                currentLocation?.let { location ->
                    updateNavigationCamera(location.toLatLng(), currentAzimuth)
                }
            } else {
                navigation.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                if (currentLocation != null) {
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.builder()
                                .target(currentLocation?.toLatLng())
                                .bearing(0f)
                                .tilt(0f)
                                .zoom(defaultZoom)
                                .build()
                        ), 250, null
                    )
                }

                setCurrentMarker(currentLocation?.toLatLng(), currentAzimuth)
            }
            // Marker icon sizes depend on the mode, so stop and end markers are rebuilt after
            // every toggle.
            addMarkerToBusStop()
            drawingMarkers()
        }

        // Same flow as the navigation button with the 3D presets; because the navigation button
        // reloads the 2D presets, the 3D values loaded here never leak into 2D mode.
        navigation_3d.setOnClickListener {
            navigation3dEnabled = !navigation3dEnabled
            azimuthCorrection = 0f
            navigationTilt = NavigationSettings.TILT_3D
            navigationZoom = NavigationSettings.ZOOM_3D
            minMarkerMargin = NavigationSettings.MIN_MARKER_MARGIN_3D
            navigationEnabled = false
            navigation.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
            if (navigation3dEnabled) {
                navigation_3d.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.generalOrange))
                currentLocation?.let { location ->
                    updateNavigationCamera(location.toLatLng(), currentAzimuth)
                }
            } else {
                navigation_3d.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                if (currentLocation != null) {
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.builder()
                                .target(currentLocation?.toLatLng())
                                .bearing(0f)
                                .tilt(0f)
                                .zoom(defaultZoom)
                                .build()
                        ), 250, null
                    )
                }
                setCurrentMarker(currentLocation?.toLatLng(), currentAzimuth)
            }
            addMarkerToBusStop()
            drawingMarkers()
        }
    }

    /**
     * Called once from onMapReady, so every observer below may draw on the map. Each observer
     * launches a coroutine for its work.
     */
    private fun bindVM() {
        vm.observableStatus.observe(this) { status ->
            launch { bindVMStatusChange(status) }
        }
        vm.observableRoute.observe(this) { status ->
            if (status) {
                launch {
                    bindVMRouteChange()
                }
            }
        }
        vm.observableBusStop.observe(this) { list ->
            launch {
                bindVMBusStops(list)
            }
        }
        vm.observableProgress.observe(this) { visible ->
            launch {
                bindVMProgress(visible)
            }
        }
        vm.bookingObservable.observe(this) { response ->
            launch {
                bindVMBookings(response)
            }
        }
        vm.observableError.observe(this) { error ->
            launch {
                bindVMError(error)
            }
        }
        // Maps the status to a colour and label: -1 is red and disconnected, 1 is green and
        // connected, and any other value keeps the yellow reconnecting default.
        vm.observableBookingListStatus.observe(this) { status ->
            var color = ContextCompat.getColor(this, R.color.gps_icon_yellow)
            var statusText = getString(R.string.reconnecting)
            when (status) {
                -1 -> {
                    color = ContextCompat.getColor(this, R.color.gps_icon_red)
                    statusText = getString(R.string.disconnected)
                }
                1 -> {
                    color = ContextCompat.getColor(this, R.color.gps_icon_green)
                    statusText = getString(R.string.connected)
                }
            }
            launch {
                bindVMConnection(statusText, color, status)
            }
        }
        vm.observableNextBusStop.observe(this) { pair ->
            launch {
                bindVMNextBusStop(pair)
            }
        }
        // Shows elapsed waiting time from the timer service and keeps the raw milliseconds in
        // waitingTime.
        TimeTrackingService.timeRunInMillis.observe(this) {
            val currentTime = hmsTimeFormatter(it)
            waitingTime = it
            waiting_time_txt.text = currentTime
        }
        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(pingListener, IntentFilter("PingBroadcast"))
    }

    /**
     * The waiting-time row is shown only while the timer service runs; stopTimerService hides it
     * again.
     */
    internal fun startTimerService() {
        sendCommandToTimerService("ACTION_START_SERVICE")
        waiting_time_container.show()
    }

    internal fun stopTimerService() {
        sendCommandToTimerService("ACTION_STOP_SERVICE")
        waiting_time_container.hide()
    }

    /**
     * Null when the constructing thread has no Looper. The runnable hides the connection banner
     * with a bounds transition, so views around it move smoothly instead of jumping.
     */
    internal val connectionStatusHandler = Looper.myLooper()?.let { Handler(it) }
    internal var connectionStatusRunnable = Runnable {
        TransitionManager.beginDelayedTransition(root_view, ChangeBounds())
        connectionStatus.visibility = View.GONE
    }

    private val pingListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            launch { pingReceived(intent) }
        }
    }
    /**
     * Takes a Location from the "extra_location" extra, updates position through
     * onLocationChanged, and gives the same location to the GPS status proxy to refresh the
     * satellite count.
     */
    private val locationListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val location: Location? = intent?.getParcelableExtra("extra_location")
            location?.let { onLocationChanged(it) }
            proxy?.notifyLocation(location)
            satellitesCount = proxy?.satelliteCount ?: 0
        }
    }

    /**
     * Rebuilds every stop marker. A stop with no boarding or alighting bookings gets the plain
     * icon for the current mode. Otherwise a size-matched layout with both counts is rendered into
     * a bitmap; a zero count is made INVISIBLE rather than GONE, so the layout keeps its shape. A
     * stop with missing coordinates is placed at 0.0.
     */
    internal fun addMarkerToBusStop() {
        launch {
            busStopsMarkers.map { it.remove() }
            busStopsMarkers.clear()
            busStops?.mapIndexed { index, busStop ->
                var memberBitmap: Bitmap = createBitmap(this@MapActivity, getResource(mappoint_icons))
                val bookingsIn = busStop.bookingInfo?.bookingsIn ?: 0
                val bookingsOut = busStop.bookingInfo?.bookingsOut ?: 0
                if (bookingsIn > 0 || bookingsOut > 0) {
                    val iconFactory = IconGenerator(this@MapActivity)
                    val markerView =
                        layoutInflater.inflate(getResource(mappoint_layouts), null)
                    markerView.findViewById<TextView>(R.id.bookingsIn).text = bookingsIn.toString()
                    markerView.findViewById<TextView>(R.id.bookingsOut).text = bookingsOut.toString()
                    markerView.findViewById<TextView>(R.id.bookingsIn).visibility =
                        if (bookingsIn == 0) View.INVISIBLE else View.VISIBLE
                    markerView.findViewById<TextView>(R.id.bookingsOut).visibility =
                        if (bookingsOut == 0) View.INVISIBLE else View.VISIBLE
                    iconFactory.setBackground(
                        resources.getDrawable(
                            getResource(mappoint_backgrounds),
                            theme
                        )
                    )
                    iconFactory.setContentView(markerView)
                    memberBitmap = iconFactory.makeIcon()
                }
                (map.addMarker(
                    MarkerOptions()
                        .position(LatLng(busStop.latitude ?: 0.0, busStop.longitude ?: 0.0))
                        .icon(BitmapDescriptorFactory.fromBitmap(memberBitmap)).title(busStop.title)
                        .anchor(0.5f, 0.5f)
                )).apply {
                    // The tag holds the stop's images as a string, which the info-window click
                    // listener in onMapReady turns back into a list.
                    tag = StringListConverter().fromList(busStop.images)
                }.let { busStopsMarkers.add(it) }
            }
        }
    }

    internal fun switchStatus(status: Int?) {
        launch { switchStatusWork(status) }
    }

    /**
     * Removes both route lines and redraws them from vm.trip.routePoints; an empty list leaves no
     * route. Both lines use the highest zIndex, so they draw above other overlays of lower index.
     */
    internal fun updateRoute() {
        launch {
            routePolyline?.remove()
            routePolyline = null
            routeWithTrafficPolyline?.remove()
            routeWithTrafficPolyline = null
            val points = (vm.trip.routePoints)

            if (points.isNotEmpty()) {
                if (routePolyline == null) {
                    routePolyline = map.addPolyline(
                        PolylineOptions().addAll(points)
                            .width(resources.getDimension(R.dimen.route_width))
                            .color(ContextCompat.getColor(this@MapActivity, R.color.routeColor))
                            .zIndex(Float.MAX_VALUE)
                    )
                }
                if (routeWithTrafficPolyline == null) {
                    routeWithTrafficPolyline = map.addPolyline(
                        PolylineOptions().addAll(points)
                            .width(resources.getDimension(R.dimen.route_with_traffic_width))
                            .color(ContextCompat.getColor(this@MapActivity, R.color.routeWithTrafficColor))
                            .zIndex(Float.MAX_VALUE)
                    )
                }
            }
            // The traffic line follows the map's current traffic-layer state.
            routeWithTrafficPolyline?.isVisible = map.isTrafficEnabled
        }
    }

    /**
     * Opens the confirmation screen with the trip and the booking info of the next stop not yet
     * due; the extra is null when every stop is past.
     */
    private fun getConfirmPassengers() {
        launchActivity<BookingActivity> {
            putExtra("TRIP", vm.trip)
            putExtra("BOOKING_INFO", getBusStopItem(busStops)?.bookingInfo)
        }
    }

    /**
     * Uses the trip's departure and arrival coordinates and booking counts for the end markers.
     */
    internal fun drawingMarkers() {
        addMarkersToMap(
            LatLng(vm.trip.departureLat, vm.trip.departureLng),
            vm.trip.departureBookings,
            LatLng(vm.trip.arrivalLat, vm.trip.arrivalLng),
            vm.trip.arrivalBookings
        )
    }

    /**
     * Draws the departure and arrival markers with the same rule as stop markers: a plain icon
     * when the booking count is 0, else a rendered layout with the count. A null firstStop skips
     * the departure marker and leaves it out of the bounds.
     */
    private fun addMarkersToMap(
        firstStop: LatLng?,
        firstStopBookings: Int,
        lastStop: LatLng,
        lastStopBookings: Int
    ) {
        launch {
            val centerBuilder = LatLngBounds.Builder()
            firstStop?.let { centerBuilder.include(it) }
            centerBuilder.include(lastStop)

            val bounds = centerBuilder.build()

            firstStop?.let {
                var memberBitmap: Bitmap =
                    createBitmap(this@MapActivity, getResource(mappoint_start_icons))
                if (firstStopBookings > 0) {
                    val iconFactory = IconGenerator(this@MapActivity)
                    val markerView =
                        layoutInflater.inflate(
                            getResource(mappoint_start_layouts),
                            null
                        )
                    markerView.findViewById<TextView>(R.id.departureBookings).text =
                        firstStopBookings.toString()
                    iconFactory.setBackground(
                        resources.getDrawable(
                            getResource(mappoint_start_backgrounds),
                            theme
                        )
                    )
                    iconFactory.setContentView(markerView)
                    memberBitmap = iconFactory.makeIcon()
                }
                firstStopsMarker?.remove()
                firstStopsMarker = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude, it.longitude))
                        .anchor(0.5f, 0.5f)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(memberBitmap)
                        ).title(vm.trip.departureTitle)
                )
                firstStopsMarker?.apply {
                    tag = StringListConverter().fromList(vm.trip.departureStop?.images)
                }
            }

            var memberBitmap: Bitmap = createBitmap(this@MapActivity, getResource(mappoint_end_icons))
            if (lastStopBookings > 0) {
                val iconFactory = IconGenerator(this@MapActivity)
                val markerView =
                    layoutInflater.inflate(
                        getResource(mappoint_end_layouts),
                        null
                    )
                markerView.findViewById<TextView>(R.id.arrivalBookings).text =
                    lastStopBookings.toString()
                iconFactory.setBackground(
                    resources.getDrawable(
                        getResource(mappoint_end_backgrounds),
                        theme
                    )
                )
                iconFactory.setContentView(markerView)
                memberBitmap = iconFactory.makeIcon()
            }
            lastStopsMarker?.remove()
            lastStopsMarker = map.addMarker(
                MarkerOptions().position(LatLng(lastStop.latitude, lastStop.longitude))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(memberBitmap))
                    .title(vm.trip.arrivalTitle)
            )
            lastStopsMarker?.apply {
                tag = StringListConverter().fromList(vm.trip.arrivalStop?.images)
            }

            // The camera is fitted to the two ends only once, and only on the plain map, with 64
            // dp padding so the markers are not cut at the edges.
            if (!navigationEnabled && !navigation3dEnabled && needShowBounds) {
                needShowBounds = false
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, dp2px(64)))
            }
        }
    }

    private fun setupCompass() {
        compass.listener = this
        compass.start()
    }

    /**
     * Stores the map and installs the marker behaviour before any marker exists, then starts the
     * listeners that draw on the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map.run {
            setInfoWindowAdapter(BusStopInfoWindowAdapter(this@MapActivity))
            // Opens the image slider only for markers whose tag holds a non-empty image list.
            setOnInfoWindowClickListener { marker ->
                val images = StringListConverter().toList(marker.tag as String?)
                if (!images.isNullOrEmpty()) {
                    launchActivity<ImageSliderActivity> {
                        putExtra("images", ArrayList(images))
                        putExtra("title", marker.title)
                    }
                }
            }
            // Returning true for the bus and direction markers consumes their clicks, so the map
            // shows no info window and does not move; stop markers keep the default behaviour.
            setOnMarkerClickListener { marker ->
                return@setOnMarkerClickListener marker == busMarker || marker == directionMarker
            }

            // Order matters: the compass and location receiver start feeding data, bindVM attaches
            // the observers that draw, and only then are the traffic and navigation buttons shown.
            launch {
                setupCompass()
                LocalBroadcastManager.getInstance(this@MapActivity).registerReceiver(
                    locationListener,
                    IntentFilter(
                        "LocationServiceLocationBroadcast"
                    )
                )
                bindVM()
                proxy?.register()
                traffic.show()
                navigation.show()
            }
        }
    }

    /**
     * Does nothing if either argument is null. On the first call both markers are created;
     * afterwards they are only moved. The bus icon rotates only in a navigation mode, while the
     * direction icon always shows the heading. Its bottom-centre anchor makes it point out from
     * the bus position.
     */
    private fun setCurrentMarker(latLng: LatLng?, rotation: Float?) {
        if (rotation != null && latLng != null) {
            launch {
                if (busMarker == null || directionMarker == null) {
                    busMarker = map.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .rotation(if (navigationEnabled || navigation3dEnabled) rotation else 0f)
                            .flat(true)
                            .anchor(0.5f, 0.5f)
                            .zIndex(Float.MAX_VALUE)
                            .icon(BitmapDescriptorFactory.fromBitmap(createBitmap(this@MapActivity, R.drawable.ic_driver)))
                    )
                    directionMarker = map.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .rotation(rotation)
                            .flat(true)
                            .anchor(0.5f, 1.0f)
                            .zIndex(0.0f)
                            .icon(BitmapDescriptorFactory.fromBitmap(createBitmap(this@MapActivity, R.drawable.ic_driver_direction)))
                    )
                }
                busMarker?.position = latLng
                busMarker?.rotation = if (navigationEnabled || navigation3dEnabled) {
                    rotation
                } else {
                    0f
                }
                directionMarker?.position = latLng
                directionMarker?.rotation = rotation
            }
        }
    }

    /**
     * Has no effect outside the navigation modes. Otherwise it animates the camera for 250 ms to
     * the shifted point, turned to the bearing, and moves the markers to the real position.
     */
    private fun updateNavigationCamera(target: LatLng?, bearing: Float) {
        launch {
            if ((navigationEnabled || navigation3dEnabled) && target != null) {
                // Shift the camera ahead of the bus; a tilted camera needs a larger offset
                val destination = LocationUtil.getDestination(
                    target,
                    bearing.toDouble(),
                    minMarkerMargin + tiltedMarginCorrection * navigationTilt / 100.0
                )
                map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.builder()
                            .target(destination)
                            .bearing(bearing)
                            .tilt(navigationTilt)
                            .zoom(navigationZoom)
                            .build()
                    ), 250, null
                )
                setCurrentMarker(target, bearing)
            }
        }
    }

    /**
     * While there is no location, every reading is buffered. A buffered run is reduced with
     * LocationUtil.calculateStandardDeviation into currentAzimuth when it grows past ten entries.
     * Any applied heading goes to the camera in navigation, and otherwise through
     * onLocationChanged to turn the markers.
     */
    override fun onNewAzimuth(azimuth: Float) {
        launch {
            // Small changes are buffered and applied together; a large change is applied at once
            if (currentLocation == null || (azimuthBuffer.isNotEmpty() && abs(LocationUtil.compareBearing(
                    azimuth.toDouble(),
                    azimuthBuffer.first()
                )) < minAzimuthToUpdate)
            ) {
                azimuthBuffer.add(azimuth.toDouble())
                if (azimuthBuffer.size > maxAzimuthBufferSize) {
                    currentAzimuth = LocationUtil.calculateStandardDeviation(azimuthBuffer).toFloat()
                    azimuthBuffer.clear()
                    if (navigationEnabled || navigation3dEnabled) {
                        updateNavigationCamera(
                            currentLocation?.toLatLng(),
                            currentAzimuth + azimuthCorrection
                        )
                    } else {
                        currentLocation?.let { onLocationChanged(it) }
                    }
                }
            } else {
                currentAzimuth = azimuth
                azimuthBuffer.clear()
                if (navigationEnabled || navigation3dEnabled) {
                    updateNavigationCamera(
                        currentLocation?.toLatLng(),
                        currentAzimuth + azimuthCorrection
                    )
                } else {
                    currentLocation?.let { onLocationChanged(it) }
                }
            }
        }
    }

    /**
     * In navigation, a fix is stored only if it is the first or at least 5 m from the stored one,
     * and the camera is refreshed even when the fix is dropped. On the plain map every fix moves
     * the marker and is stored.
     */
    override fun onLocationChanged(location: Location) {
        Timber.e("----->LOCATION ${location.latitude} ${location.longitude} ${location.bearing} $currentAzimuth")
        if (navigationEnabled || navigation3dEnabled) {
            if (currentLocation == null || currentLocation != null && currentLocation!!.distanceTo(
                    location
                ) >= minDistanceToUpdate
            ) {
                currentLocation?.let { currentLocation ->
                    azimuthCorrection = currentLocation.bearingTo(location) - currentAzimuth
                }
                currentLocation = location
            }
            updateNavigationCamera(currentLocation?.toLatLng(), currentAzimuth + azimuthCorrection)
        } else {
            setCurrentMarker(location.toLatLng(), currentAzimuth)
            currentLocation = location
        }
        // Each fix re-evaluates the finish control while the trip is STARTED, so it switches
        // between click and hold as the bus nears the arrival point.
        if (tripStatus == Const.Status.STARTED) {
            stopTripInit()
        }
        vm.getNextBusStop(location, remoteDistance, busStopSwipedLast10Sec, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Releases, in turn, both broadcast receivers, the compass, the countdown chain and the GPS
     * proxy that earlier steps started.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pingListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationListener)
        vm.onDestroy()
        compass.stop()
        timer.removeCallbacks(task)
        pd.cancel()
        proxy?.unRegister()
        super.onDestroy()
    }

    /**
     * Remote config is reapplied on every resume. A started trip also refreshes booking status and
     * bookings, since they may have changed while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(false)
            .build()
        remoteConfig.setConfigSettings(configSettings)
        fetchRemoteConfig()

        if (tripStatus == Const.Status.STARTED) {
            vm.getBookingStatus()
            vm.getBooking(this, false)
        }
        checkGPS()
    }

    override fun onPause() {
        vm.onPause()
        super.onPause()
    }

    /**
     * Rebuilds both lists for the stop. The passenger list is shown only when asked for, while the
     * trip is STARTED, and when it has items. Otherwise it is hidden only if the driver has not
     * opened it through a stop click.
     */
    fun setBusStopInfo(busStop: KBusStop, showPassengersList: Boolean) {
        launch {
            Timber.i("setBusStopInfo busDropOffCount ${bookings?.map { it.arrivalBusStopId == busStop.id }}")

            lastBusStopForDisplay = busStop
            adapter.updateList(bookings, busStop)
            adapter.notifyDataSetChanged()

            busStopAdapter.updateList(vm.trip.modified(), bookings, remoteFilterDropOff)
            busStopAdapter.notifyDataSetChanged()

            recyclerClickEnable = !showPassengersList
            if (showPassengersList && tripStatus == Const.Status.STARTED && adapter.itemCount > 0) {
                findViewById<RecyclerView>(R.id.listBook).show()
            } else if (!showBookingMode) {
                findViewById<RecyclerView>(R.id.listBook).hide()
            }
        }
    }

    /**
     * Only bookings not yet CONFIRMED are sent for confirmation; a tap on a confirmed one does
     * nothing.
     */
    override fun onClick(booking: Booking) {
        if (booking.status != Booking.BookingStatus.CONFIRMED) {
            pd.show()
            vm.updateBooking(this, true, booking.id, Booking.BookingStatus.CONFIRMED)
        }
    }

    /**
     * A booking that is on board or confirmed can be reset to NEW, and only after the driver
     * accepts the dialog.
     */
    override fun onLongClick(booking: Booking) {
        if (booking.onBoard || booking.status == Booking.BookingStatus.CONFIRMED) {
            val positiveListener = DialogInterface.OnClickListener { _, _ ->
                vm.updateBooking(this, false, booking.id, Booking.BookingStatus.NEW)
                pd.show()
            }
            approveDialogs(
                getString(R.string.cancel_confirm),
                getString(R.string.cancel_confirm_message),
                positiveListener,
                R.color.black,
                R.color.black
            )
        }
    }

    private fun fetchRemoteConfig() {
        // A cache expiration of 0 asks for fresh values on every fetch. The distance arrives as a
        // string: "150" gives 150, while a non-numeric value falls back to 100.
        remoteConfig.fetch(0)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    remoteConfig.activateFetched()
                    remoteFilterDropOff = remoteConfig.getBoolean("driver_filter_dropoff")
                    remoteDistance = remoteConfig.getString("bus_stop_area_distance_trigger").toIntOrNull() ?: 100
                    busStopAdapter.filterDropOff = remoteFilterDropOff
                    Timber.e(remoteConfig.getString("bus_stop_area_distance_trigger") + " 123456789")
                }
            }
    }

    /**
     * Chooses the finish control from the distance to the arrival point. With no arrivalLocation
     * the distance is 101, which exceeds the default 100 and selects the hold. Example: 250 m away
     * with remoteDistance 100 selects the hold, and 80 m selects the confirmed click.
     */
    internal fun stopTripInit() {
        launch {
            // Without a current location the arrival point itself is used, giving a distance of zero
            val dist = currentLocation?.let {
                arrivalLocation?.distanceTo(it) ?: 101f
            } ?: arrivalLocation?.distanceTo(arrivalLocation!!) ?: 101f
            if (dist > remoteDistance) {
                // An empty click listener replaces the confirmation dialog, so only the hold can
                // finish the trip.
                btn_change_status_trip.setOnClickListener { }
                longStopTrip()
            } else {
                // Removing the touch listener stops a hold from running the countdown, so near the
                // arrival point only the dialog finishes the trip.
                btn_change_status_trip.setOnTouchListener(null)
                btn_change_status_trip.setOnClickListener {
                    val dialogMessage = getString(R.string.ride_finish_message)
                    approveDialogs(dialogMessage, DialogInterface.OnClickListener { _, _ ->
                        vm.getUpdateTrip(this@MapActivity, Const.Status.DROP_OFF)
                    })
                }
            }
        }
    }

    /**
     * Stop clicks toggle the passenger list, showing it only when it is GONE and has items.
     * showBookingMode records the result. At a stop, where the list is always shown, the click
     * opens the passenger confirmation screen instead.
     */
    override fun onBusStopClick(busStop: KBusStop) {
        if (recyclerClickEnable) {
            showBookingMode = if (findViewById<RecyclerView>(R.id.listBook).visibility == View.GONE && adapter.itemCount > 0) {
                findViewById<RecyclerView>(R.id.listBook).show()
                true
            } else {
                findViewById<RecyclerView>(R.id.listBook).hide()
                false
            }
        } else {
            getConfirmPassengers()
        }
    }

    /**
     * Holding starts the 4 s timer and releasing, or a cancelled gesture, cancels it and resets the
     * bar. The touch is then passed to the view's own onTouchEvent, so clicks are still delivered.
     */
    internal fun longStopTrip() {
        btn_change_status_trip.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    progressBar2.show()
                    timerForLongTab.start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    progressBar2.progress = 0
                    timerForLongTab.cancel()
                    progressBar2.hide()
                }
            }
            // Returns the view's own result, or true when the view is null.
            v?.onTouchEvent(event) ?: true
        }
    }
}
