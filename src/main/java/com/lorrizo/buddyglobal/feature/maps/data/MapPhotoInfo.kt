/*
 * Holds a map photo's id, two cover values and the optional feed it came from.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo

data class MapPhotoInfo(
    var photoId: String = "",

    val photoCover: String = "",
    var photoCoverFull: String = "",

    //这些照片来自于哪些Feed上
    var feedInfo: FeedInfo? = null
)
