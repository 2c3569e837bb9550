/*
 * Holds the conversation list, with chatList null until a list is set.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ConversationListResponse(
    var chatList: List<ChatItem>? = null,
)
