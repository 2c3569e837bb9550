/*
 * Wraps a single emoji string, empty by default, and is the element type of the list in EmojiResp.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EmojiData(
    var emoji: String = "",
)
