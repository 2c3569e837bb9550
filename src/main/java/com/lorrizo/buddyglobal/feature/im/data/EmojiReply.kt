/*
 * Holds an emoji string with an integer count and a reply Boolean, which default to empty, zero
 * and false.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class EmojiReply(
    var emoji:String = "",
    var count: Int =0,
    var reply: Boolean = false
)
