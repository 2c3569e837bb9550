/*
 * Event categories; type holds the number sent as eventType.
 */
package com.lorrizo.buddyglobal.feature.feed.data

/**
 * eventType of a PostEventReq sent to /aiBuddy/postEvent.
 */
enum class EventType(val type: Int) {
    Feed(1),
}
