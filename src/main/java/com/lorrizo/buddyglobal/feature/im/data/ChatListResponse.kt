/*
 * Carries a list of server group channels plus a cookie and an isEnd value.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ChatListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var sendbirdGroupChannels: List<ServerGroupChannel>? = null
)
