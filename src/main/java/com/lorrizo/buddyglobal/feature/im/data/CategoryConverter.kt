/*
 * A Room converter that stores a Category list as Gson JSON; an empty list and an empty string map
 * to each other.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class CategoryConverter {

    @TypeConverter
    fun fromString(value: String): MutableList<Category> {
        if (value.isEmpty()) {
            return mutableListOf()
        }
        // The anonymous subclass keeps the generic type, so Gson builds Category elements.
        val type = object : TypeToken<MutableList<Category>>() {}.type
        return Gson().fromJson(value,type)
    }

    @TypeConverter
    fun fromList(list: MutableList<Category>): String {
        if(list.isEmpty()) {
            return ""
        }
        return Gson().toJson(list)
    }
}
