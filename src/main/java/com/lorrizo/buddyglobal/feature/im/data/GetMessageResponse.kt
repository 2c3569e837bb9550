/*
 * Carries a nullable MessageItem list with its channel id and a request timestamp that defaults to
 * zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GetMessageResponse(
    var messageList: List<MessageItem>? = null,
    var channelId: String = "",
    var reqTimeStamp: Long = 0
)
