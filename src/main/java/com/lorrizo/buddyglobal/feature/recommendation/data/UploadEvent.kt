/*
 * Describes one reported event, with a type code, item id, an optional impression list, a
 * recommendation id and a value that defaults to 1.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

data class UploadEvent(
    var type: Int = -1,
    var itemId: String = "",
    var impressions: MutableList<String>? = null,
    var recommendId: String = "",
    var value: Long = 1,
)
