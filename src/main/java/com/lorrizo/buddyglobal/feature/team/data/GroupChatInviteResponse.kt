/*
 * Nullable invite list, plus an integer isEnd and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class GroupChatInviteResponse(
    var inviteList: List<InviteListItem>? = null,
    var isEnd: Int = 0,
    var cookie: String = ""
)
