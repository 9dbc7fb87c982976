/*
 * Stores string lists as Gson JSON; null text or null JSON reads back as an empty list.
 */
package vn.zenrebex.driver.db.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

class StringListConverter {
    @TypeConverter
    fun fromList(strings: List<String>?): String = Gson().toJson(strings)

    @TypeConverter
    fun toList(data: String?): List<String> = Gson().fromJson(data, Array<String>::class.java)?.toList() ?: emptyList()
}
