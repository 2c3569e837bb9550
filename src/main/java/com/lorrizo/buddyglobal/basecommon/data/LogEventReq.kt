/*
 * Carries an event name and an optional parameter map, defaulting to empty and null.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class LogEventReq(
    var eventName: String = "",
    var parameters: Map<String, Any>? = null
)
