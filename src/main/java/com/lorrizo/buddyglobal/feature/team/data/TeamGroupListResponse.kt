/*
 * Carries a nullable list of chat items with a cookie string and an integer isEnd flag.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

data class TeamGroupListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var chatList: List<ChatItem>? = null,
)
