/*
 * Typed wrappers over one private SharedPreferences file named by KEY_NAME. The file is fetched
 * from the application context on each call, so no instance is kept. The save helpers turn a
 * SharedPrefTag into its constant name to use as the key. Writes use apply(), so the in-memory
 * values change at once and reach disk asynchronously, and a get right after a put already sees
 * the new value.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object PreferenceUtils {

    private const val KEY_NAME = "bud_preference"

    fun saveNeedGroupRec(needGroupRec: Boolean) {
        // The key is the enum constant's name, e.g. "NEED_GROUP_REC", via toString().
        putBoolean(SharedPrefTag.NEED_GROUP_REC.toString(), needGroupRec)
    }

    fun saveRegisterProvider(provider: String) {
        putString(SharedPrefTag.REGISTER_PROVIDER.toString(), provider)
    }

    fun saveRegisterOpenId(openId: String) {
        putString(SharedPrefTag.REGISTER_OPENID.toString(), openId)
    }

    fun getString(key: String, defaultValue: String): String {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        // Kotlin sees the platform result as nullable, so the elvis operator guarantees a non-null
        // String by falling back to defaultValue.
        return sharedPref.getString(key, defaultValue) ?: defaultValue
    }

    fun putString(key: String, value: String) {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putString(key, value).apply()
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException rather
     * than returning the default; the same holds for getInt.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        return sharedPref.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        return sharedPref.getInt(key, defaultValue)
    }

    fun remove(key: String) {
        val sharedPref =
            ApplicationUtils.getApplication().getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE)
        sharedPref.edit().remove(key).apply()
    }

    /**
     * Unlike the other members, this clears whichever SharedPreferences the caller passes, not the
     * KEY_NAME file. The androidx edit extension applies the change with apply() by default.
     */
    fun clear(p: SharedPreferences) {
        p.edit {
            clear()
        }
    }
}
