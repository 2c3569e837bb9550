/*
 * Wraps a list of EventInfo entries; the list defaults to null, not empty.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ChatPostEvent(
    var eventInfos: List<EventInfo>? = null
)
