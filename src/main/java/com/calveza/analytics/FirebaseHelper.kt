/*
 * Sends analytics events and exception reports to Firebase Analytics and Crashlytics. Events
 * arrive either as JSON from the client or U3D, or as a name plus a map. The JSON is parsed into
 * LogEventEntity, and getReportBundle turns the parameters into a Bundle for logEvent. Exceptions
 * go through reportException, which stamps the local uid and a timestamp before recording them.
 */
package com.calveza.analytics

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.lorrizo.baseutil.utils.GsonHelper
import com.lorrizo.baseutil.utils.MMKVUtils
import kotlin.jvm.JvmStatic

object FirebaseHelper {

    /**
     * 重置用户id
     */
    @JvmStatic
    fun setUserId(userId: String) {
        // The same id goes to both services, but reportException later overwrites the Crashlytics
        // id with the locally stored uid.
        Firebase.analytics.setUserId(userId)
        Firebase.crashlytics.setUserId(userId)
    }

    /**
     * 初始化
     */
    @JvmStatic
    fun initial(context: Context) {
        FirebaseApp.initializeApp(context)
    }

    /**
     * 客户端添加事件埋点
     */
    @JvmStatic
    fun logEventClient(json: String) {
        // Unlike logEventU3D, this parse is not wrapped in try, so a parse failure reaches the
        // caller.
        val logEventEntity = GsonHelper.fromJson(json, LogEventEntity::class.java)
        val eventName = logEventEntity.eventName
        // A missing parameters field becomes an empty map, so the event is still logged with an
        // empty Bundle. A null eventName skips logging.
        val params = logEventEntity.parameters ?: mapOf()
        eventName?.let { name ->
            logEvent(name, getReportBundle(params))
        }
    }

    /**
     * U3D添加事件埋点
     */
    @JvmStatic
    fun logEventU3D(text: String) {
        // Any exception from parsing or logging is swallowed, so malformed U3D input never reaches
        // the caller.
        try {
            val logEventEntity = GsonHelper.fromJson(text, LogEventEntity::class.java)
            val eventName = logEventEntity.eventName
            val params = logEventEntity.parameters ?: mapOf()
            eventName?.let { name ->
                logEvent(name, getReportBundle(params))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 客户端添加事件埋点
     */
    @JvmStatic
    fun logEventClient(eventName: String, params: Map<String, Any>) {
        logEvent(eventName, getReportBundle(params))
    }

    /**
     * U3D上报异常
     */
    @JvmStatic
    fun exceptionReportU3D(msg: String, stackClass: String) {
        // Text that cannot be parsed as UnityReportEvent gives null instead of throwing.
        val unityReportEvent = try {
            GsonUtils.fromJson(
                msg, UnityReportEvent::class.java
            )
        } catch (e: Exception) {
            null
        }

        // Example: log "A" with stackTrace "B" gives "A.B". If parsing failed, stackClass "X"
        // gives "unity-X".
        val fileClass = if (unityReportEvent != null) {
            unityReportEvent.log + "." + unityReportEvent.stackTrace
        } else {
            "unity-$stackClass"
        }
        reportException(Throwable(msg).apply {
            stackTrace = arrayOf(
                StackTraceElement(
                    fileClass, "method", fileClass, 0
                )
            )
        })
    }

    /**
     * 客户端上报异常
     */
    @JvmStatic
    fun exceptionReportClient(exception: Throwable) {
        reportException(exception)
    }

    /**
     * 添加事件埋点
     */
    @JvmStatic
    private fun logEvent(eventName: String, params: Bundle) {
        Firebase.analytics.logEvent(eventName, params)
    }

    /**
     * 上报异常
     */
    @JvmStatic
    private fun reportException(exception: Throwable) {
        val crashlytics = Firebase.crashlytics
        // The uid is read again on every report, so a changed local uid is used without a new
        // setUserId call.
        crashlytics.setUserId(MMKVUtils.getCustomLocalUid())
        crashlytics.setCustomKey("uid", MMKVUtils.getCustomLocalUid())
        crashlytics.setCustomKey("time", System.currentTimeMillis().toString())
        crashlytics.recordException(exception)
    }

    /**
     * 转换成Bundle
     */
    private fun getReportBundle(params: Map<String, Any>): Bundle {
        return Bundle().apply {
            for (key in params.keys) {
                // Each value goes to the matching typed Bundle putter. Anything else, such as a
                // String, a list or a nested map, is stored as its toString(). Example: {"n"=3,
                // "ok"=true, "tags"=[1]} puts Int 3, Boolean true and String "[1]".
                when (val value = params[key]) {
                    is Short -> putShort(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Byte -> putByte(key, value)
                    is Char -> putChar(key, value)
                    else -> putString(key, value.toString())
                }
            }
        }
    }
}
