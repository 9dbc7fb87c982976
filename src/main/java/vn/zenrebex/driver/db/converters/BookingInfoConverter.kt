/*
 * Room converter that stores a KBookingInfo as Gson JSON text and reads it back; each call builds
 * a new Gson.
 */
package vn.zenrebex.driver.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

import vn.zenrebex.driver.model.KBookingInfo

class BookingInfoConverter {
    @TypeConverter
    fun fromBusStop(bookingInfo: KBookingInfo): String = Gson().toJson(bookingInfo)

    @TypeConverter
    fun toBusStop(data: String): KBookingInfo = Gson().fromJson(data, KBookingInfo::class.java)
}
