/*
 * Keeps notification id counters for each category in MMKV, stored under the category name plus a
 * "-start" or "-end" suffix, and also makes ids from the time of day.
 */
package com.lorrizo.baseutil.utils

import java.text.SimpleDateFormat
import java.util.Locale

object BudNotificationUtils {


	private const val start = "-start"
	private const val end = "-end"

	// 好友申请通知
	const val CATEGORY_FRIEND_INVITE = "CATEGORY_FRIEND_INVITE"

	// 群申请通知
	const val CATEGORY_GROUP_INVITE = "CATEGORY_GROUP_INVITE"

	// 通知消息
	const val CATEGORY_NOTIFICATION = "CATEGORY_NOTIFICATION"

	/**
	 * 根据类型获取起始的通知Id
	 */
	fun getNotificationStartId(category: String): Int {
		return MMKVUtils.getNotificationId(category + start)
	}

	/**
	 * 根据类型获取当前最后一个通知Id
	 */
	fun getNotificationEndId(category: String): Int {
		return MMKVUtils.getNotificationId(category + end)
	}

	/**
	 * 根据类型更新通知最后一个Id(+1)并返回
	 */
	@Synchronized
	fun getAndIncreNotificationEndId(category: String): Int {
		// Synchronized on this object so the read, the add-one and the write happen together; from
		// a stored 0, the call stores and returns 1.
		val key = category + end
		val endId = MMKVUtils.getNotificationId(key) + 1
		MMKVUtils.setNotificationId(key, endId)
		return endId
	}

	/**
	 * 重置指定category的起始和结束id为0
	 */
	@Synchronized
	fun resetNotificationId(category: String) {
		MMKVUtils.setNotificationId(category + start, 0)
		MMKVUtils.setNotificationId(category + end, 0)
	}

	/**
	 * 产生通知id
	 */
	fun createUniqueID(): Int {
		//当前时间
		val date = System.currentTimeMillis()
		//sdf表示格式
		val sdf = SimpleDateFormat("HHmmssSSS", Locale.US)
		// The HHmmssSSS pattern gives at most 235959999, which fits in an Int. For example,
		// 13:05:07.042 becomes "130507042", so the same id comes back at the same time on another
		// day.
		val inccode = sdf.format(java.lang.Long.valueOf(date))
		return inccode.toInt()
	}
}
