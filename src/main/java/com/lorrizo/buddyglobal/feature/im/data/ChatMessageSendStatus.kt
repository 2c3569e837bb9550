/*
 * Names send statuses for chat messages, each paired with its string type.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class ChatMessageSendStatus(val type: String) {
    // 图片大小超过限制
    ImageSizeLimited("ImageSizeLimited")
}
