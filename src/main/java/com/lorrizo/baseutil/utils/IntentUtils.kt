/*
 * Reads JSON-encoded extras from an Intent or a Bundle and parses them with Gson into an object or
 * a list. It also logs all extras of an Intent for debugging. Each extension has a plain-call form
 * that takes the Intent or Bundle as its first argument and hands off to the extension.
 */
package com.lorrizo.baseutil.utils

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

object IntentUtils {
    fun <T> Intent.getExtraFromJson(key: String, type: Class<T>): T? {
        // A missing key is parsed as an empty string, and any exception thrown while parsing is
        // caught, so absent or malformed data gives null instead of a crash.
        return try {
            val db = getStringExtra(key) ?: ""
            GsonUtils.fromJson(db, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Takes a reflect Type rather than a Class so that the list's element type survives erasure,
     * for example a Gson TypeToken type for a List of a model class.
     */
    fun <T> Intent.getExtraListFromJson(key: String, type: Type): List<T>? {
        return try {
            val db = getStringExtra(key) ?: ""
            GsonUtils.fromJson<List<T>>(db, type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> Bundle.getExtraFromJson(key: String, type: Class<T>): T? {
        return try {
            val db = getString(key) ?: ""
            GsonUtils.fromJson(db, type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> Bundle.getExtraListFromJson(key: String, type: Type): List<T>? {
        return try {
            val db = getString(key) ?: ""
            GsonUtils.fromJson<List<T>>(db, type)
        } catch (e: Exception) {
            null
        }
    }

    /*
     * Plain forms of the four extensions above, for callers that write
     * IntentUtils.getExtraFromJson(intent, key, type).
     */
    @JvmName("getExtraFromJsonOf")
    fun <T> getExtraFromJson(intent: Intent, key: String, type: Class<T>): T? = intent.getExtraFromJson(key, type)

    @JvmName("getExtraListFromJsonOf")
    fun <T> getExtraListFromJson(intent: Intent, key: String, type: Type): List<T>? = intent.getExtraListFromJson(key, type)

    @JvmName("getExtraFromJsonOf")
    fun <T> getExtraFromJson(bundle: Bundle, key: String, type: Class<T>): T? = bundle.getExtraFromJson(key, type)

    @JvmName("getExtraListFromJsonOf")
    fun <T> getExtraListFromJson(bundle: Bundle, key: String, type: Type): List<T>? = bundle.getExtraListFromJson(key, type)

    /**
     * Logs every extra key and its value at debug level; an Intent with no extras logs nothing.
     */
    fun printIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            val set = bundle.keySet()
            val it = set.iterator()
            while (it.hasNext()) {
                val key = it.next()
                Log.d("printIntent ->>> ", "key: $key, value: ${bundle[key]}")
            }
        }
    }
}
