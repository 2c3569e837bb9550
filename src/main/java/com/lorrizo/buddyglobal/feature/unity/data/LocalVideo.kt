/*
 * Local video described by path, an optional Uri and a Long duration.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import android.net.Uri

data class LocalVideo(
    var path: String = "",
    var videoUrl: Uri? = null,
    var duration: Long = 0
)
