/*
 * Pairs an integer event, which defaults to 1, with a bizIds list that stays null until it is set.
 */
package com.lorrizo.buddyglobal.feature.feed.data

data class UploadRecEventReq (
    var event: Int = 1,
    var bizIds: List<String>? = null
)
