/*
 * Holds a reply type that defaults to the Role code, plus role items.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class SetEmojiResp(
    val msgReplyType: String = SetEmojiOperation.Role.value,// 消息回复类型（0：emoji、1：role）
    val roleInfos: MutableList<RoleItem>,
)
