/*
 * Holds one parsed event: a platform code, an event name and an optional parameter map.
 */
package com.calveza.analytics

data class LogEventEntity(
    var platform: Int = 0,
    var eventName: String? = "",
    var parameters: Map<String, Any>? = null
)
