/*
 * Carries an optional chat item with a result code and message text.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class GroupChatResponse(
    var chatInfo: ChatItem? = null,
    var ret: Int = 0,
    var message: String = "",
)
