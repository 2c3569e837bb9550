/*
 * Holds a media type, a media URL and shareToTiktok, each with a default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SaveMediaToLocalData(
    var mediaType: Int = 0,
    var mediaUrl: String = "",
    var shareToTiktok: Int = 0
)
