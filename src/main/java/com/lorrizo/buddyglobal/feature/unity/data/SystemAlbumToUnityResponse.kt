/*
 * Carries a picked album item's media type and local path.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SystemAlbumToUnityResponse(
    var mediaType: Int = 0, // 媒体的类型
    var localUrl: String = "" // 媒体的本地的地址
)
