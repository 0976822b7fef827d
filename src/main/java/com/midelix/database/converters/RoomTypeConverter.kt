/*
 * Stores a string list in one column as JSON text and turns that text back into a list.
 */
package com.midelix.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

class RoomTypeConverter{
    @TypeConverter
    fun listToJson(value: List<String>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String) = Gson().fromJson(value, Array<String>::class.java)?.toList()

}
