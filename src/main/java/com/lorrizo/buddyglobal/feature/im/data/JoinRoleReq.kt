/*
 * Request body for replying to a message; by default it targets a group chat with reply type "1".
 */
package com.lorrizo.buddyglobal.feature.im.data

data class JoinRoleReq(
    val msgReplyType: String = "1",
    val msgId: String = "",
    val targetId: String = "",
    val chatType: Int = ChatType.Group.type,
    val channelId: String = "",
    val msgContent: String = "",
    val expendInfos: List<RoleEmojiItem>? = null
)
