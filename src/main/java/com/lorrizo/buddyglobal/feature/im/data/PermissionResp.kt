/*
 * Permission codes plus channel id, update time and hide flag; each flag check is true only when
 * its value is 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class PermissionResp(
    var sendMessage: Int = 1,
    var emojiReaction: Int = 1,
    var updateTime: Int = 1,
    val channelId: String = "",
    var isHide: Int = 0
) {
    fun isSendMessageEnable(): Boolean {
        return sendMessage == 1
    }

    fun isEmojiReactionEnable(): Boolean {
        return emojiReaction == 1
    }

    /**
     * Exact string match, so an empty id matches an unset channelId.
     */
    fun isCurrentChannel(channelId: String): Boolean {
        return this.channelId == channelId
    }

    fun isHide() = isHide == 1
}
