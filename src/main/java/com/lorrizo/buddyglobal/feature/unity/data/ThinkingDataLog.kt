/*
 * Describes one analytics event: name, optional properties map, end flag, trace id.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class ThinkingDataLog (
    var key: String = "", // 事件名字
    var param: Map<String, Any>? = null, // 事件的属性
    var end: Int = 0, // 结束的标志

    var trackId: String = "" // 事件的追踪id

)
