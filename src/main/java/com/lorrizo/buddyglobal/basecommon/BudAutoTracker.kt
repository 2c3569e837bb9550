/*
 * Tracks app sessions through activity lifecycle callbacks. A start event is built when the first
 * activity starts and an end event when the last one stops, and both carry the same random uuid.
 * Events are sent only while a user id is available; otherwise they wait in an in-memory queue
 * that is also cached as JSON under the current process name. initial must run first, to register
 * the callbacks and reload that cache. A later flush, or the next session end that finds a user
 * id, sends and clears the queued events.
 */
package com.lorrizo.buddyglobal.basecommon

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.NotificationManager
import com.lorrizo.buddyglobal.basecommon.data.BudEvent
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object BudAutoTracker {

    private const val BUD_APP_START = "BUD_APP_START"

    private const val BUD_APP_END = "BUD_APP_END"

    // 会话时长上限（秒）
    private const val MAX_DURATION = 17280L

    private var lastStartTime = 0L

    private var activeCount = 0

    /**
     * Holds events created without a user id; report stamps the current uid on each one when it is
     * finally sent.
     */
    private val eventQueue = CopyOnWriteArrayList<BudEvent>()

    /**
     * The uuid of the open session; empty means no start is pending, so trackAppEnd does nothing.
     */
    private var lastUuid = ""

    fun flush() {
        // Without a user id, the queue and its cache are left untouched.
        if (!hasUid()) return
        for (budEvent in eventQueue) {
            report(budEvent)
        }
        eventQueue.clear()
        clearLocal()
    }

    fun reportBudAppEnd() {
        trackAppEnd()
    }

    private fun trackAppStart(screenView: String = "") {
        val event = createEvent(BUD_APP_START, screenView)
        if (hasUid()) report(event) else enqueue(event)
        // The start time and uuid are kept for the matching end event, which reuses the uuid and
        // measures its duration from this time.
        lastStartTime = System.currentTimeMillis()
        val eventUid = event.params["uuid"]
        lastUuid = eventUid?.toString() ?: ""
    }

    private fun trackAppEnd(screenView: String = "") {
        //没登录的app end是收集着的，登录时报出去
        if (eventQueue.isNotEmpty()) flushOrSaveCache()
        // lastUuid is cleared after each end, so a second end returns here, for example
        // reportBudAppEnd followed by the lifecycle callback.
        if (lastUuid.isEmpty()) return
        if (lastStartTime == 0L) return
        val event = createEvent(BUD_APP_END, screenView)
        // An END queued here is cached right after it is enqueued.
        if (hasUid()) report(event) else {
            enqueue(event)
            saveLocal()
        }

        //上报后就清除
        lastUuid = ""

    }

    private fun createEvent(eventName: String, screenView: String = ""): BudEvent {
        val map = MobUtils.buildBaseMap()
        //app版本
        map["app_version"] = AppUtils.getAppVersionName()
        //时间戳
        map["timestamp"] = System.currentTimeMillis() / 1000
        //进程
        map["process"] = ProcessUtils.getCurrentProcessName()
        //pageName
        map["screenView"] = screenView
        //uid
        if (hasUid()) map["uid"] = getRealUid()
        //uuid
        if (eventName == BUD_APP_END) {
            // Each time is cut to whole seconds before subtracting: a start at 1000999 ms and an
            // end at 1061000 ms give 1061 - 1000 = 61.
            var duration = System.currentTimeMillis() / 1000 - lastStartTime / 1000
            duration = verifyDuration(duration)
            map["uuid"] = lastUuid
            map["duration"] = duration
        } else if (eventName == BUD_APP_START) {
            val uuid = UUID.randomUUID().toString()
            map["uuid"] = uuid
            //推送授权
            map["notification_authorization"] =
                if (NotificationManager.checkNotificationOpen()) 1 else 0
        }
        return BudEvent(eventName, map)
    }

    private fun report(event: BudEvent) {
        // The uid is overwritten at send time, so events queued before login go out with the uid
        // present at flush.
        event.params["uid"] = getRealUid()
        MobUtils.report(event.name, event.params)
    }

    private fun enqueue(event: BudEvent) {
        eventQueue.add(event)
    }

    private fun flushOrSaveCache() {
        if (hasUid()) flush() else saveLocal()
    }

    /**
     * A non-empty uid from getRealUid decides whether an event is sent now or queued.
     */
    private fun hasUid() = getRealUid().isNotEmpty()


    private fun getRealUid(): String {
        // While isNoRealLogout is true, the user counts as having no uid.
        if (MMKVUtils.isNoRealLogout()) return ""
        return MMKVUtils.getCustomLocalUid()
    }

    private fun clearLocal() {
        MMKVUtils.saveCacheEventList(ProcessUtils.getCurrentProcessName(), "")
    }

    private fun saveLocal() {
        // An empty queue leaves any existing cache as it is.
        if (eventQueue.isEmpty()) return
        val json = GsonUtils.toJson(eventQueue)
        MMKVUtils.saveCacheEventList(ProcessUtils.getCurrentProcessName(), json)
    }

    private fun readLocal() {
        MMKVUtils.getCacheEventList(ProcessUtils.getCurrentProcessName())?.let {
            val list = GsonUtils.fromJson<List<BudEvent>>(
                it, object : TypeToken<List<BudEvent>>() {}.type
            )
            // The queue is replaced only when the cache parses to a list; with no cache, the queue
            // stays unchanged.
            if (list != null) {
                eventQueue.clear()
                eventQueue.addAll(list)
            }
        }
    }

    fun initial(context: Context) {
        ApplicationUtils.getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        readLocal()
    }

    private fun verifyDuration(duration: Long): Long = when {
        // With the limit of 17280: 40000 becomes 0, 20000 is capped to 17280, and 500 is kept.
        duration > MAX_DURATION * 2 -> 0L
        duration in MAX_DURATION..<MAX_DURATION * 2 -> MAX_DURATION
        else -> duration
    }

    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }
        override fun onActivityStarted(activity: Activity) {
            // activeCount counts started activities. A starts (0 to 1, start event), B starts (2),
            // A stops (1), B stops (0, end event), so moving between activities does not split a
            // session.
            if (activeCount == 0) trackAppStart(activity.localClassName)
            activeCount++
        }
        override fun onActivityResumed(activity: Activity) { }
        override fun onActivityPaused(activity: Activity) { }
        override fun onActivityStopped(activity: Activity) {
            activeCount--
            if (activeCount == 0) trackAppEnd(activity.localClassName)
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
        override fun onActivityDestroyed(activity: Activity) { }
    }

}
