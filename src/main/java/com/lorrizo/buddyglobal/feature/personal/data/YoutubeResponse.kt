/*
 * Holds a YouTube API response; pageInfo and items may be null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class YoutubeResponse(
    val kind: String = "",
    val etag: String = "",
    val pageInfo: PageInfo? = null,
    val items: List<Channel>? = null
)
