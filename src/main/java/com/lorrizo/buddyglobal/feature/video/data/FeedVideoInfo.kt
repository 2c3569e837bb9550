/*
 * Holds a feed video's cover, dimensions, duration and two URLs, all defaulting to empty or zero.
 */
package com.lorrizo.buddyglobal.feature.video.data

data class FeedVideoInfo (
    var videoCover: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var duration: Int = 0,
    var url: String = "",
    var liveUrl: String = ""
)
