/*
 * Carries one bus stop's position, timing, text, images and booking counts as a Parcelable, built
 * either from a BusStop or from a Parcel. Nullable fields go through writeValue and readValue so
 * that a null survives the round trip. Stops compare equal by id alone, which lets collections
 * treat copies of the same stop as one.
 */
package vn.zenrebex.driver.model

import android.os.Parcel
import android.os.Parcelable
import vn.zenrebex.driver.BusStop

class KBusStop(
        var id: Int? = 0,
        var title: String? = "",
        var latitude: Double? = 0.0,
        var longitude: Double? = 0.0,
        var minute: Int? = 0,
        var description: String? = "",
        var bookingInfo: KBookingInfo? = null,
        var images: List<String>? = emptyList(),
        var lastBusStopId: Int? = 0
) : Parcelable {
    /**
     * Missing values fall back to 0, an empty string or an empty list. lastBusStopId is not taken
     * from the source and keeps its default 0. bookingInfo is never null here, since KBookingInfo
     * turns a null source into zeros.
     */
    constructor(busStop: BusStop?) : this() {
        id =  busStop?.id ?: 0
        title = busStop?.title ?: ""
        latitude = busStop?.latitude ?: 0.0
        longitude = busStop?.longitude ?: 0.0
        minute = busStop?.minute ?: 0
        description = busStop?.description ?: ""
        bookingInfo = KBookingInfo(busStop?.bookingsInfo)
        images = busStop?.imagesList ?: emptyList()
    }

    /**
     * Reads in exactly the order writeToParcel writes, and a null images list comes back as an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readParcelable(KBookingInfo::class.java.classLoader),
            parcel.createStringArrayList() ?: emptyList(),
            parcel.readValue(Int::class.java.classLoader) as? Int)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeValue(minute)
        parcel.writeString(description)
        parcel.writeParcelable(bookingInfo, flags)
        parcel.writeStringList(images)
        parcel.writeValue(lastBusStopId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Whole minutes converted to seconds, with a null minute counted as 0; for example, minute 5
     * gives 300.
     */
    val sec: Int get() = (minute ?: 0) * 60

    override fun equals(other: Any?): Boolean {
        // Two stops that both have null ids also count as equal. Anything that is not a KBusStop
        // falls back to identity comparison.
        return if (other is KBusStop) id == other.id else super.equals(other)
    }

    override fun hashCode(): Int {
        // Only the id, as in equals, so equal stops share a hash code.
        return id ?: 0
    }

    companion object CREATOR : Parcelable.Creator<KBusStop> {
        override fun createFromParcel(parcel: Parcel): KBusStop {
            return KBusStop(parcel)
        }

        override fun newArray(size: Int): Array<KBusStop?> {
            return arrayOfNulls(size)
        }
    }
}
