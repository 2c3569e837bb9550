/*
 * Timing record for one item session, where stay time accumulates across timed spans.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

data class UgcGameStayData(
    var itemId : String = "",
    var startTime : Long = 0,
    var endTime : Long = 0,
    var stayTime : Long = 0,
    var recommendId : String = ""
)
