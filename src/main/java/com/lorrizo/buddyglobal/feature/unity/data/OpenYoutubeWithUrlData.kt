/*
 * Wraps a single mutable url string, empty by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class OpenYoutubeWithUrlData(
    var url: String = ""
)
