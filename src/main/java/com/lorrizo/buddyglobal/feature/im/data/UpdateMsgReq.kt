/*
 * Identifies a target and a channel by id with an integer chatType, and carries a nullable
 * RongMsgListItem list.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class UpdateMsgReq(
    var targetId: String = "",
    var channelId: String = "",
    var chatType: Int = 0,
    var rongMsgList: MutableList<RongMsgListItem>? = null
)
