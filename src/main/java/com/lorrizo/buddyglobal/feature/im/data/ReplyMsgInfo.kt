/*
 * Names a message by chat type, target, channel and id, defaulting to empty or zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ReplyMsgInfo(
    var chatType: Int = 0,
    var targetId: String = "",
    var channelId: String = "",
    var msgId: String = ""
)
