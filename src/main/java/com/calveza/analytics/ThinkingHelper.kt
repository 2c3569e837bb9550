/*
 * Declares a helper facing the ThinkingAnalytics SDK. deviceId reads the device id from a held SDK
 * instance. The other entry points take event names, parameter maps, end codes and the enums and
 * data class declared alongside them.
 */
package com.calveza.analytics

import android.content.Context
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import kotlin.jvm.JvmStatic

object ThinkingHelper {

    private const val TA_SERVER_URL = "https://ta-thinking.receiver.analytics.example"

    /**
     * While this is null, deviceId returns an empty string instead of throwing.
     */
    private var instance: ThinkingAnalyticsSDK? = null

    /**
     * Built on first access through lazy, listing the install, start and end automatic event
     * types.
     */
    private val eventTypeList by lazy {
        arrayListOf(
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_START,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_END,
        )
    }

    fun initial(context: Context) {
    }

    @JvmStatic
    fun deviceId(): String {
        // Because of the Elvis fallback, callers must treat an empty string as meaning no device
        // id is available.
        return instance?.deviceId ?: ""
    }

    @JvmStatic
    fun setUserId(userId: String) {
    }

    fun enableTrack() {
    }

    @JvmStatic
    fun track(eventName: String, params: Map<String, Any>) {
    }

    @JvmStatic
    fun trackTimeStart(eventName: String) {
    }


    fun thinkDataTrack(eventName: String, params: Map<String, Any>?, end: Int, trackId: String, delete:Boolean = true){
    }

    fun thinkingDataFunctionTrack(thinkingDataFunctionType: ThinkingDataFunctionType, category: ThinkingDataFunctionCategory, end: Int){
    }

    /**
     * LinkedHashMap keeps insertion order, so iterating over the cache follows the order in which
     * entries were added.
     */
    private var trackCacheMap: Map<String, ThinkingDataPageViewTrackData> = LinkedHashMap()

    enum class ThinkingDataTrackType

    enum class ThinkingDataFunctionType{
        none, // 默认
        play,
        edit,
        feed,
        chat,
    }

    enum class ThinkingDataFunctionCategory{
        none, // 默认
        game,
        space,
        prop,
        ai_npc,
        material,
        outfit,
        feed_list,
        feed_detail,
        chat_list,
        chat_detail,
    }

    /**
     * Every field has a default, so a bare instance has a blank name, null params and zero end and
     * trackId.
     */
    data class ThinkingDataPageViewTrackData(
        var eventName:String = "",
        var params:Map<String, Any>? = null,
        var end:Int = 0,
        var trackId:Int = 0
    )

    fun thinkingDataPageViewTrack(thinkingDataTrackType: ThinkingDataTrackType, end: Int){
    }

    fun pushAllThinkingTrackData(isBackground:Boolean){
    }

}
