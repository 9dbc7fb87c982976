/*
 * Room converter that writes a single KBusStop as Gson JSON text and parses that text back into
 * one.
 */
package vn.zenrebex.driver.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

import vn.zenrebex.driver.model.KBusStop

class BusStopConverter {
    @TypeConverter
    fun fromBusStop(busStop: KBusStop): String = Gson().toJson(busStop)

    @TypeConverter
    fun toBusStop(data: String): KBusStop = Gson().fromJson(data, KBusStop::class.java)
}
