/*
 * Holds one channel record; the text fields default to empty, and only statistics can be
 * reassigned.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class Channel(
    val kind: String = "",
    val etag: String = "",
    val id: String = "",
    val snippet: SnippetInfo? = null,
    var statistics: YoutubeStatistics? = null
)
