/*
 * A Gson deserializer that walks the JSON tree recursively. Objects become insertion-ordered
 * LinkedTreeMaps and arrays become lists. Numbers become Int, Long or Double, depending on whether
 * they are whole and how many bits they need. JSON null becomes null.
 */
package com.lorrizo.baseutil.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any> the way Gson does, except that whole numbers
 * become Int (or Long when too large) instead of Double; other numbers stay Double. Nested
 * objects and arrays get the same treatment.
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any> {
        return read(json) as Map<String, Any>
    }

    private fun read(json: JsonElement): Any? {
        return when {
            json.isJsonArray -> json.asJsonArray.map { read(it) }
            json.isJsonObject -> {
                val map = LinkedTreeMap<String, Any?>()
                for ((key, value) in json.asJsonObject.entrySet()) {
                    map[key] = read(value)
                }
                map
            }
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive
                when {
                    primitive.isBoolean -> primitive.asBoolean
                    primitive.isString -> primitive.asString
                    else -> {
                        val number = primitive.asBigDecimal
                        // A number is whole if it is zero, has no fraction digits, or has only
                        // trailing zeros: 3.0 has scale 1 but strips to 3 with scale 0, so it
                        // becomes Int 3.
                        val whole = number.signum() == 0 || number.scale() <= 0 ||
                            number.stripTrailingZeros().scale() <= 0
                        when {
                            !whole -> number.toDouble()
                            // bitLength leaves out the sign, so under 32 bits fits an Int:
                            // 2147483647 stays Int, 3000000000 needs 32 bits and becomes Long, and
                            // 2^64 or more falls back to Double.
                            number.toBigInteger().bitLength() < 32 -> number.toInt()
                            number.toBigInteger().bitLength() < 64 -> number.toLong()
                            else -> number.toDouble()
                        }
                    }
                }
            }
            else -> null
        }
    }
}
