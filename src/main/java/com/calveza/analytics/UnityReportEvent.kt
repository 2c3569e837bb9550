/*
 * Mutable record of log, stack-trace, mapId and uid strings, all defaulting to empty.
 */
package com.calveza.analytics

data class UnityReportEvent(
    var log: String = "",
    var stackTrace: String = "",
    var extractStackTrace: String = "",
    var mapId: String = "",
    var uid: String = ""
)
