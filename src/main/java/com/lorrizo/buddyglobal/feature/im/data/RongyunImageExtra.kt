package com.lorrizo.buddyglobal.feature.im.data

/**
 * 图片消息自定义的ExtraData类
 */
data class RongyunImageExtra(
    /**
     * 小图url
     */
    var thumbnailImageUrl: String = "",
    /**
     * 原始图的宽度
     */
    var imageOriginWidth: Float = 0f,
    /**
     * 原始图的高度
     */
    var imageOriginHeight: Float = 0f,
    /**
     * 是否是重试机制的消息
     */
    var isRetry: Boolean = false,
    /**
     * 发送图片消息的源字段
     */
    val photoInfo: SendPhotoMapInfo? = null,
) : RongyunExtra()
