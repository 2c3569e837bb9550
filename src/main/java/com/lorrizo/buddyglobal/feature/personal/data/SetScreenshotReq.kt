/*
 * Pairs a nullable PhotoInfo with an integer operation type that defaults to 1.
 */
package com.lorrizo.buddyglobal.feature.personal.data

data class SetScreenshotReq (
    var photoInfo: PhotoInfo? = null,
    var operationType: Int = 1 //操作类型 1 发帖 2 修改头像
)
