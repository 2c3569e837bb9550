/*
 * Room entity that stores one emoji set per message id, written to its column as JSON through
 * EmojiReplyConverter.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters(EmojiReplyConverter::class)
data class EmojiReplyData(
    @PrimaryKey
    val msgId: String = "",
    val emojiList: Set<String>? = null,
) {
    /**
     * Copies the set into a new mutable set, so the ReplyEmojiData can change it without touching
     * this entity; a null set stays null.
     */
    fun toReplyEmojiData(): ReplyEmojiData {
        return ReplyEmojiData(msgId, emojiList?.toMutableSet())
    }
}
