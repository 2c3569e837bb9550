/*
 * Carries an event type and subtype with a string payload.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class PostEventReq(
    var eventType: Int = 0,
    var eventSubType: Int = 0,
    var data: String = ""
)
