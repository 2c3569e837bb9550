/*
 * Holds two permission codes that default to 1; each check is true only when its code equals 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class Permission(
    var sendMessage: Int = 1,           // 禁言状态 0=被禁言 1=非禁言
    var emojiReaction: Int = 1        // emoji反馈权限 1=允许
) {
    fun isSendMessageEnable(): Boolean {
        return sendMessage == 1
    }

    fun isEmojiReactionEnable(): Boolean {
        return emojiReaction == 1
    }
}
