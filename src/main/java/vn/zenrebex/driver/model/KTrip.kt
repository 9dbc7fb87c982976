/*
 * Holds one trip's times, endpoints, booking counts, status, route data and stops in mutable
 * fields, and makes the object Parcelable so it can travel through a Parcel. It is built either
 * from a Trip, with every absent value collapsed to a default, or from a Parcel produced by
 * writeToParcel. The two Parcel paths depend on reading and writing the fields in exactly the same
 * order. routePoints turns the encoded polyline into map coordinates on demand.
 */
package vn.zenrebex.driver.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import vn.zenrebex.driver.Trip

class KTrip (
    var id: Int = 0,
    var title: String = "",
    var departureTime: Long = 0,
    var arrivalTime: Long = 0,
    var departureTitle: String = "",
    var arrivalTitle: String = "",
    var arrivalLat: Double = 0.0,
    var arrivalLng: Double = 0.0,
    var arrivalBookings: Int = 0,
    var departureLat: Double = 0.0,
    var departureLng: Double = 0.0,
    var departureBookings: Int = 0,
    var status: Int = 0,
    var routePolyline: String = "",
    var busStop: String = "",
    var busStops: List<KBusStop> = emptyList(),
    var arrivalStop: KBusStop? = null,
    var departureStop: KBusStop? = null,
    var routeId: Int = 0,
    var routeCode: String = "",
    var routeColor: String = "",
    var bookingsCount: Int = 0,
) : Parcelable {

    /**
     * Reads fields positionally in the order writeToParcel wrote them, so adding or reordering a
     * field on one side shifts every later read. Null strings and a null stop list become empty
     * values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.createTypedArrayList(KBusStop.CREATOR) ?: emptyList(),
        arrivalStop = parcel.readParcelable(KBusStop::class.java.classLoader),
        departureStop = parcel.readParcelable(KBusStop::class.java.classLoader),
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
    ) {
    }

    /**
     * Every null link in the chain falls back to a default, so a null trip yields zeros and empty
     * strings, except routeColor, which becomes "#FF0079FF". The arrival side takes bookingsOut
     * and the departure side takes bookingsIn. busStop is not set here and keeps its empty
     * default.
     */
    constructor(trip: Trip?) : this() {
        id = trip?.id ?: 0
        title = trip?.title ?: ""
        departureTime = trip?.departureAt?.seconds ?: 0
        arrivalTime = trip?.arrivalAt?.seconds ?: 0
        departureTitle = trip?.departure?.title ?: ""
        arrivalTitle = trip?.arrival?.title ?: ""
        arrivalLat = trip?.arrival?.latitude ?: 0.0
        arrivalLng = trip?.arrival?.longitude ?: 0.0
        arrivalBookings = trip?.arrival?.bookingsInfo?.bookingsOut ?: 0
        departureLat = trip?.departure?.latitude ?: 0.0
        departureLng = trip?.departure?.longitude ?: 0.0
        departureBookings = trip?.departure?.bookingsInfo?.bookingsIn ?: 0
        status = trip?.status?.number ?: 0
        routePolyline = trip?.routePolyline ?: ""
        busStops = trip?.busStopsList?.map { KBusStop(it) } ?: mutableListOf()
        // Both stops are always given a KBusStop instance, even when the matching endpoint is
        // missing.
        arrivalStop = KBusStop(trip?.arrival)
        departureStop = KBusStop(trip?.departure)
        routeId = trip?.routeId ?: 0
        routeCode = trip?.routeCode ?: ""
        routeColor = trip?.routeColor ?: "#FF0079FF"
        bookingsCount = trip?.bookingsCount ?: 0
    }

    /**
     * The write order is the contract with the Parcel constructor; busStops goes through
     * writeTypedList so that createTypedArrayList can rebuild it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeLong(departureTime)
        parcel.writeLong(arrivalTime)
        parcel.writeString(departureTitle)
        parcel.writeString(arrivalTitle)
        parcel.writeDouble(arrivalLat)
        parcel.writeDouble(arrivalLng)
        parcel.writeInt(arrivalBookings)
        parcel.writeDouble(departureLat)
        parcel.writeDouble(departureLng)
        parcel.writeInt(departureBookings)
        parcel.writeInt(status)
        parcel.writeString(routePolyline)
        parcel.writeString(busStop)
        parcel.writeTypedList(busStops)
        parcel.writeParcelable(arrivalStop, flags)
        parcel.writeParcelable(departureStop, flags)
        parcel.writeInt(routeId)
        parcel.writeString(routeCode)
        parcel.writeString(routeColor)
        parcel.writeInt(bookingsCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Decoded on every access rather than cached; a blank string or any exception from
     * PolyUtil.decode gives an empty list.
     */
    val routePoints: List<LatLng>
        get() {
            if (routePolyline.isBlank()) return emptyList()
            return try {
                PolyUtil.decode(routePolyline)
            } catch (_: Exception) {
                emptyList()
            }
        }

    /**
     * Named CREATOR because Android looks up a static field of that name to rebuild Parcelable
     * objects.
     */
    companion object CREATOR : Parcelable.Creator<KTrip> {
        override fun createFromParcel(parcel: Parcel): KTrip {
            return KTrip(parcel)
        }

        override fun newArray(size: Int): Array<KTrip?> {
            return arrayOfNulls(size)
        }
    }
}
