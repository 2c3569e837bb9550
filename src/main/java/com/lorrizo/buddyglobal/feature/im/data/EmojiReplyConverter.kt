/*
 * Room type converter that stores a Set<String> column as a Gson JSON array and turns the stored
 * text back into a set.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class EmojiReplyConverter {
    @TypeConverter
    fun fromString(value: String): Set<String> {
        // The TypeToken keeps the generic Set<String> type, which a plain class literal would
        // erase, so Gson builds a set of strings.
        val listType = object : TypeToken<Set<String>>(){}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: Set<String>): String {
        // A set holding "a" and "b" is written as ["a","b"], and fromString reads that text back
        // as a set.
        return Gson().toJson(list)
    }
}
