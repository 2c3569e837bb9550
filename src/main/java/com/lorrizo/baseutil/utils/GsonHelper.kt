package com.lorrizo.baseutil.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonHelper {
    /**
     * a version of gson.fromJson() which uses a special [MapDeserializerDoubleAsIntFix]
     * so numbers in maps (in property of type Object) will not always be [Double]
     */
    @JvmStatic
    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        // A new Gson is built on every call; the adapter applies only to values typed as
        // Map<String, Any>.
        val gson = GsonBuilder()
            .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
            .create()
        return gson.fromJson(json, classOfT)
    }
}
