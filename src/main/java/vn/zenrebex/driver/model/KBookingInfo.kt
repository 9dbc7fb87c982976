/*
 * Holds three seat and booking counts so they can travel between Android components as a
 * Parcelable, filled either from a BookingInfo or from a Parcel.
 */
package vn.zenrebex.driver.model

import android.os.Parcel
import android.os.Parcelable
import vn.zenrebex.driver.BookingInfo

class KBookingInfo(
        var availableSeats: Int = 0,
        var bookingsOut: Int = 0,
        var bookingsIn: Int = 0) : Parcelable {

    /**
     * A null bookingInfo leaves every count at 0.
     */
    constructor(bookingInfo: BookingInfo?) : this() {
        availableSeats = bookingInfo?.availableSeats ?: 0
        bookingsIn = bookingInfo?.bookingsIn ?: 0
        bookingsOut = bookingInfo?.bookingsOut ?: 0
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    /**
     * Writes in the primary constructor's parameter order (seats, out, in), which the Parcel
     * constructor reads back by position. Reordering either side silently swaps bookingsOut and
     * bookingsIn.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(availableSeats)
        parcel.writeInt(bookingsOut)
        parcel.writeInt(bookingsIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KBookingInfo> {
        override fun createFromParcel(parcel: Parcel): KBookingInfo {
            return KBookingInfo(parcel)
        }

        override fun newArray(size: Int): Array<KBookingInfo?> {
            return arrayOfNulls(size)
        }
    }

}
