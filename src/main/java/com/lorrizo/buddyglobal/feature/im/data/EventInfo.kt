/*
 * Holds a single event id string, which is empty by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EventInfo(
    var eventId: String = ""
)
