/*
 * Photo-upload parameters; every field defaults to empty, zero or null, so any may be omitted.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.feature.personal.data.PhotoAvatarInfo

data class UploadPhotoParameter(
    var ugcId:String = "",
    var photoAvatarInfo:PhotoAvatarInfo? = null,
    var photoStyle:Int = 0,
    var contestId:String = "",
    var photoId:String=""
)
