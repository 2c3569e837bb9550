/*
 * Holds one reply: an integer message type, its content text and a Long reply time, which default
 * to zero, empty and zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EmojiItemReplyInfo(
    var msgType: Int = 0,
    var msgContent: String = "",
    var replyTime: Long = 0
)
