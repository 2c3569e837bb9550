/*
 * Holds one visible item's list position, id, start and end timestamps, and recommendation id.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

data class UgcVisibleItemData(
    var position: Int = 0,
    var itemId: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var recommendId: String = ""
)
