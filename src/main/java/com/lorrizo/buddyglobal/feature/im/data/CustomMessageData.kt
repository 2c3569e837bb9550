/*
 * Bundles a custom message's text, image URL or resource id, and optional RongyunExtra with
 * display flags that all default to false.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class CustomMessageData(
    var rongYunExtra: RongyunExtra? = null,
    var imageUrl: String = "",
    var content: String = "",
    var imageResourceId: Int = 0,
    var isIllegal: Boolean = false,
    var isShowImageContainer: Boolean = false,
    var isShowAvatar: Boolean = false,
    var isShowCover: Boolean = false,
    var isShowBorderCover: Boolean = false,
)
