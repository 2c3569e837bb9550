/*
 * Wraps an optional mutable list of PhotoInfo entries that starts as null.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

data class SelectPhotoInfo(
    var screenPhotoInfoList:MutableList<PhotoInfo>?=null,
    )
