/*
 * Pairs an integer operation code, default 0, with an optional chat item.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupChatRequest(
    var operation: Int = 0, var chatInfo: ChatItem? = null
)
