/*
 * Identifies one message to delete by target, channel, recipient, id and send time, with chatType
 * defaulting to single chat.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class DeleteMessageBody(
    var targetId: String = "",
    var channelId: String = "",
    var chatType: Int = ChatType.Single.type,
    var toUid: String = "",
    var msgId: String = "",
    var sendTime: Long = 0L,
)
