package com.lorrizo.baseutil.utils

import kotlin.jvm.JvmStatic

object BudStringUtil {

	/**
	 * 提供本地化字符串代码段（仅适合直接拼接字符串，占位符诸如%d等依然需要在XML中进行处理）
	 */
	@JvmStatic
	fun getString(id: Int): String {
		// Without arguments, a "%" in the text still goes through format and can throw; the
		// unformatted text is returned in that case.
		val text = LocalizationHotfixManager.getAppString(ApplicationUtils.application, id)
		return try {
			String.format(text)
		} catch (e: Exception) {
			e.printStackTrace()
			text
		}
	}

	/**
	 * 提供本地化字符串代码段（仅适合直接拼接字符串，占位符诸如%d等依然需要在XML中进行处理）
	 */
	@JvmStatic
	fun getString(id: Int, args1: String): String {
		return try {
			String.format(LocalizationHotfixManager.getAppString(ApplicationUtils.application, id), args1)
		} catch (e: Exception) {
			e.printStackTrace()
			// On a bad format or missing arguments, the resource id is returned as text instead of
			// throwing.
			id.toString()
		}
	}

	/**
	 * 提供本地化字符串代码段（仅适合直接拼接字符串，占位符诸如%d等依然需要在XML中进行处理）
	 */
	@JvmStatic
	fun getString(id: Int, args1: String, args2: String): String {
		return try {
			String.format(LocalizationHotfixManager.getAppString(ApplicationUtils.application, id), args1, args2)
		} catch (e: Exception) {
			e.printStackTrace()
			id.toString()
		}
	}

}
