/*
 * Holds the shared keys and codes for the driver app: broadcast actions, intent and settings keys,
 * permission and activity request codes, trip status numbers and stream states. The nested objects
 * group keys by area, so callers write Const.Trip.id or Const.Lang.English. Senders and receivers
 * must use the same constant, because matching is by exact string or number. The `var` fields at
 * the end are not constants: they are process-wide mutable state shared by every caller of Const.
 */
package vn.zenrebex.driver.utils

import vn.zenrebex.driver.model.KInAppBanner
import vn.zenrebex.driver.model.KPhotoFile
import vn.zenrebex.driver.model.StreamInfo

object Const {
    //Broadcast
    const val BROADCAST_INTERNET_CONNECTION_RECEIVER =
        "BROADCAST_INTERNET_CONNECTION_RECEIVER"
    /**
     * Used as a broadcast action, so a receiver only fires if it registers this exact string.
     */
    const val BroadcastLocaleChanged = "BROADCAST_LOCALE_CHANGED"
    const val BROADCAST_IN_APP_BANNER_UPDATE_KEY = "InAppBannerUpdateKey"

    //Key
    const val IN_APP_BANNER_KEY = "InAppBannerKey"
    /**
     * Key for banner data carried in an intent, separate from IN_APP_BANNER_KEY.
     */
    const val IN_APP_BANNER_INTENT_KEY = "InAppBannerIntentKey"

    const val CUSTOM_EVENT_CLICKED = "CUSTOM_EVENT_CLICKED"
    const val SLIDER_SCREEN_TITLE = "title"
    /**
     * Readers must look up this exact stored string, spelling included, or they get no value.
     */
    const val SLIDER_SCREEN_POSITION = "positon"

    const val IS_MORNING = "is_morning"

    // request permission
    const val PERMISSIONS_REQUEST = 101

    const val VERSION_APP = "version_app"

    //Setting
    const val BASE_URL = "driver_base_url"
    const val BASE_SSL_URL = "new_driver_base_url"
    const val PING_HOST = "www.google.com"
    const val CONNECTION_WAS_LOST_CODE = 8

    const val AWS_STORAGE_BUCKET_NAME = "godee-staging"
    const val LOCATION_INTERVAL = 0
    const val FASTEST_LOCATION_INTERVAL = 0
    const val BUS_STOP_AREA_DISTANCE_TRIGGER = "bus_stop_area_distance_trigger"
    const val AWS_ENDPOINT = "aws_endpoint"


    //Broadcast
    const val ACTION_START_SERVICE = "ACTION_START_SERVICE"
    const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"

    const val FILE_IMAGES = "file_images"
    const val IMAGES = "images"

    /**
     * Key names for stored values such as the session token and chosen language.
     */
    object Key {
        const val token = "token"
        const val lang = "language"
    }

    /**
     * Two-letter language codes as used by Locale, stored under Key.lang.
     */
    object Lang {
        const val Vietnamese = "vi"
        const val Korean = "ko"
        const val English = "en"
        const val Russian = "ru"
    }

    object Value {
        const val sentryDsn = "https://SENTRY_PUBLIC_KEY@sentry.io/SENTRY_PROJECT_ID"

    }

    /**
     * Trip states as ascending integers from IDLE 0 to DROP_OFF 5, so a code can be compared by
     * number.
     */
    object Status {
        const val IDLE = 0
        const val NEW = 1
        const val STARTED = 2
        const val ON_PLACE = 3
        const val PICK_UP = 4
        const val DROP_OFF = 5
    }

    /**
     * Extra keys for passing route, trip, seat and stop data between screens.
     */
    object Trip {

        const val routeId = "ROUTE_ID"
        const val id = "TRIP_ID"
        const val BOOKING_INFO = "BOOKING_INFO"
        const val TRIP = "TRIP"
        const val DESC = "DESC"
        const val STATUS = "STATUS"
        const val OUT_SEATS = "OUT_SEATS"
        const val IN_SEATS = "IN_SEATS"
        const val DEPARTURE_BUS_STOP = "DEPARTURE_BUS_STOP"
        const val DEPARTURE_LAT = "DEPARTURE_LAT"
        const val DEPARTURE_LNG = "DEPARTURE_LNG"
        const val DEPARTURE_TIME = "DEPARTURE_TIME"
        const val ARRIVAL_BUS_STOP = "ARRIVAL_BUS_STOP"
        const val ARRIVAL_LAT = "ARRIVAL_LAT"
        const val ARRIVAL_LNG = "ARRIVAL_LNG"
        const val ARRIVAL_TIME = "ARRIVAL_TIME"
        const val ARRIVAL_TITLE = "ARRIVAL_TITLE"
        const val DEPARTURE_TITLE = "DEPARTURE_TITLE"
    }

    object Activity {
        const val animate = "custom_anim"
    }

    /**
     * Stream
     */
    object Stream {
        /**
         * Display strings for stream connection state, kept separate from the trigger key below.
         */
        const val DISCONNECTED_STATUS = "Disconnected"
        const val CONNECTED_STATUS = "Connected"
        const val ERROR_STATUS = "Error"
        const val STREAM_EVENT_TRIGGER = "STREAM_EVENT_TRIGGER"
    }

    //Filters
    const val FilterDropOff: String = "driver_filter_dropoff"

    //Request codes
    const val REQUEST_CODE_CAMERA_PERMISSION = 10001
    /**
     * Request codes are distinct so a result callback can tell which request it answers.
     */
    const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION = 10002
    const val REQUEST_CODE_TAKE_PHOTO = 10003
    const val REQUEST_CODE_PHOTOS_SETTINGS = 10004


    //Calculate helpers
    const val EARTH_RADIUS = 6378140

    /**
     * Declared as Long so it can be passed straight to calls that take a Long.
     */
    const val TIMER_UPDATE_INTERVAL: Long = 50

    //Ticket
    const val TICKET_CONFIRMED = "ticket_confirmed"
    const val TICKET_CONFIRMED_ERROR = "ticket_confirmed_error"
    /**
     * The unconfirmed keys carry a driver suffix that the confirmed keys do not have.
     */
    const val TICKET_UNCONFIRMED = "ticket_unconfirmed_driver"
    const val TICKET_UNCONFIRMED_ERROR = "ticket_unconfirmed_driver_error"

    // Ticket confirmed type driver
    const val TICKET_CONFIRMED_DRIVER = "ticket_confirmed_driver"

    /**
     * Mutable flag shared across the app and reset only when the process restarts.
     */
    var bannerStreamRun: Boolean = false


    /**
     * Each stream holds its own StreamInfo; assigning a new one replaces it for every reader.
     */
    var tripStream: StreamInfo = StreamInfo()

    var mapStream: StreamInfo = StreamInfo()

    var bookingStatusStream: StreamInfo = StreamInfo()

    /**
     * Shared mutable list; callers add to or clear the same instance.
     */
    var photosFiles: MutableList<KPhotoFile> = ArrayList<KPhotoFile>()

    //In App Banner
    var bannerList: MutableList<KInAppBanner> = ArrayList<KInAppBanner>()
}
