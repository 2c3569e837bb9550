package com.lorrizo.buddyglobal.feature.globalsearch.data

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

/**
 * 消息搜索
 */
data class SearchChatResponse(
    var cookie: String = "",
    var isEnd:Int=0,
    var chatList: List<ChatItem>? = null
)
