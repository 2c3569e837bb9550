/*
 * Holds read-only video details: size, duration, an integer state and three strings, all
 * defaulting to zero or empty.
 */
package com.lorrizo.buddyglobal.feature.video.data

data class VideoData(val width: Int = 0,
                     val height: Int = 0,
                     val duration: Long = 0,
                     val state: Int = 0,
                     val cover: String = "",
                     val video: String = "",
                     val liveVideo: String = "",
)
