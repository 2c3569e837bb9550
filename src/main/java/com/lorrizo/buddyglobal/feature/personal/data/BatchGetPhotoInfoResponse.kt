package com.lorrizo.buddyglobal.feature.personal.data

/**
 * photoInfos is null by default; check it before reading any entries.
 */
data class BatchGetPhotoInfoResponse(//通过图片id, 获取图片url 返回
    var photoInfos: List<PhotoInfo>? = null
)
