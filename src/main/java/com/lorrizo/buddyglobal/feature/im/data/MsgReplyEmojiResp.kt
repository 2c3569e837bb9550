/*
 * Carries a list of ReplyEmojiData items, which stays null unless set.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class MsgReplyEmojiResp(
    var itemList: List<ReplyEmojiData>? = null,
)
