/*
 * Stores bus stop lists as Gson JSON and decodes through an array, because a List class literal
 * loses its element type.
 */
package vn.zenrebex.driver.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

import vn.zenrebex.driver.model.KBusStop

class BusStopsConverter {
    @TypeConverter
    fun fromBusStops(busStops: List<KBusStop>): String = Gson().toJson(busStops)

    @TypeConverter
    fun toBusStops(data: String): List<KBusStop> =
        Gson().fromJson(data, Array<KBusStop>::class.java).toList()
}
