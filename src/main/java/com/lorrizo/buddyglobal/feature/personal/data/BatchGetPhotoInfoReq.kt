/*
 * Carries a batch of photo id strings in one optional list, null by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class BatchGetPhotoInfoReq (//通过图片id, 获取图片url
    var photoIds: List<String>? = null
)
