/*
 * Wraps a nullable list of EmojiData entries, which is null by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EmojiResp(
    var emojiList: List<EmojiData>? = null
)
