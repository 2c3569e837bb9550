/*
 * Holds cookie, isEnd and a nullable list of Message values.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class BroadcastListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var messages: List<Message>? = null
)
