/*
 * Pairs a message id with an optional emoji set and converts them into EmojiReplyData.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class ReplyEmojiData(
    var msgId: String = "",
    var emojiList: MutableSet<String>? = null
){
    /**
     * Passes arguments by position, so EmojiReplyData's constructor must take msgId first and
     * emojiList second.
     */
    fun toEmojiReplyData(): EmojiReplyData {
        return EmojiReplyData(
            msgId,emojiList
        )
    }
}
