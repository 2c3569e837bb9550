/*
 * Pairs an id string with an emoji string, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleEmojiItem(
    var id: String = "",
    var emoji: String = ""
)
