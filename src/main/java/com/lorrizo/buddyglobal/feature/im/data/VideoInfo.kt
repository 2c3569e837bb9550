/*
 * Holds a video URL with its width and height, which default to empty and zero.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class VideoInfo constructor(
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0,

)
