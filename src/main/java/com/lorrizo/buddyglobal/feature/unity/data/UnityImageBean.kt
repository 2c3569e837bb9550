package com.lorrizo.buddyglobal.feature.unity.data

/**
 * action defaults to 0, which saves the image rather than copying its URL.
 */
data class UnityImageBean(
    var imageUrl: String = "",
    var action: Int = 0,        // 0 保存图片 1 复制 Url
)
