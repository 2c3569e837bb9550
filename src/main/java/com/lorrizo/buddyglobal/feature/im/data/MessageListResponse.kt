package com.lorrizo.buddyglobal.feature.im.data

/**
 * 融云消息列表回复
 */
data class MessageListResponse(
    var msgList: MutableList<MessageItem>? = null,
)
