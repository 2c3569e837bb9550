/*
 * Mutable holder for a video's key, cover, video and image URLs, and code.
 */
package com.lorrizo.buddyglobal.feature.video.viewmodel

data class VideoResult(
    var key: String = "",
    var coverUrl: String = "",
    var videoUrl: String = "",
    var imgUrl: String = "",
    var code: Int = 0,
)
