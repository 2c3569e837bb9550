/*
 * Wraps a single youtubeUrl string, which is empty unless passed.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenH5Params(
    var youtubeUrl: String = ""
)
