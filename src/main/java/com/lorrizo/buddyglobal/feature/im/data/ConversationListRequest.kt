/*
 * Wraps a nullable list of ChatItem objects as one request.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ConversationListRequest(
    var chatList: List<ChatItem>? = null
)
