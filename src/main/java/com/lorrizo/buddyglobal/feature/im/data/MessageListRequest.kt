/*
 * Wraps a nullable, mutable list of MessageItem rows as one request.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class MessageListRequest(
    var msgList: MutableList<MessageItem>? = null,
)
