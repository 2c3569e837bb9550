/*
 * Carries a nullable list of EmojiItemReply entries with a cookie string and an integer isEnd
 * flag; cookie has no default, so every caller must pass it.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EmojiItemReplyResp(
    var cookie: String?,
    var isEnd: Int = 0,
    var itemList: List<EmojiItemReply>? = null
)
