/*
 * Wraps GsonUtils so callers can turn objects into JSON strings and parse them back, with every
 * parse failure turned into a null result instead of an exception. The toJson overloads pass
 * straight through, and each fromJson overload wraps the same call in a try/catch on Throwable.
 */
package com.lorrizo.baseutil.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import java.io.Reader
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object BudGsonUtils {

	@JvmStatic
	fun toJson(any: Any?): String = GsonUtils.toJson(any)

	@JvmStatic
	fun toJson(any: Any?, typeOfSrc: Type): String = GsonUtils.toJson(any, typeOfSrc)

	@JvmStatic
	fun toJson(gson: Gson, any: Any?): String = GsonUtils.toJson(gson, any)

	@JvmStatic
	fun toJson(gson: Gson, any: Any?, typeOfSrc: Type): String = GsonUtils.toJson(gson, any, typeOfSrc)

	@JvmStatic
	fun <T> fromJson(json: String?, type: Class<T>): T? {
		// Any Throwable, such as malformed JSON or a type mismatch, is logged in full and returned
		// as null.
		return try {
			GsonUtils.fromJson(json, type)
		} catch (e: Throwable) {
			LogUtils.e(e)
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(json: String?, type: Type): T? {
		// Unlike the Class overload, this logs only the exception message, under the tag
		// "budGson".
		return try {
			GsonUtils.fromJson(json, type)
		} catch (e: Throwable) {
			LogUtils.eTag("budGson", e.message)
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(reader: Reader, type: Class<T>): T? {
		// The Reader and Gson-based overloads below drop failures without logging and return null.
		return try {
			GsonUtils.fromJson(reader, type)
		} catch (e: Throwable) {
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(reader: Reader, type: Type): T? {
		return try {
			GsonUtils.fromJson(reader, type)
		} catch (e: Throwable) {
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(gson: Gson, json: String?, type: Class<T>): T? {
		return try {
			GsonUtils.fromJson(gson, json, type)
		} catch (e: Throwable) {
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(gson: Gson, json: String?, type: Type): T? {
		return try {
			GsonUtils.fromJson(gson, json, type)
		} catch (e: Throwable) {
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(gson: Gson, reader: Reader?, type: Class<T>): T? {
		return try {
			GsonUtils.fromJson(gson, reader, type)
		} catch (e: Throwable) {
			null
		}
	}

	@JvmStatic
	fun <T> fromJson(gson: Gson, reader: Reader?, type: Type): T? {
		return try {
			GsonUtils.fromJson(gson, reader, type)
		} catch (e: Throwable) {
			null
		}
	}

}
