/*
 * Gives the emoji and role reply types the string codes "0" and "1".
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetEmojiOperation(val value:String){
    Emoji("0"),
    Role("1")
}
