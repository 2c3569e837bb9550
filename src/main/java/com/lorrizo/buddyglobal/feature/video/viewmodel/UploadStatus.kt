package com.lorrizo.buddyglobal.feature.video.viewmodel

/**
 * 上传状态
 *
 * @property value 值
 */
enum class UploadStatus(val value: Int) {
    /**
     * 上传成功
     */
    SUCCESS(0),

    /**
     * 上传失败
     */
    FAILURE(1)
}
