/*
 * Handles one finished upload: it deletes the local copy, marks the path Success in the shared
 * status map, raises the success flag, and removes the stored status for that path.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.CoroutineScope

internal class ClockInPhotoUploadManagerHandleUploadSuccessClosure(private val path: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.iTag(
            "ClockInPhotoUploadManager",
            "handleUploadSuccess() path = ",
            path
        )
        // 删除本地照片
        ClockInPhotoUploadManager.deleteLocalPhoto(path)
        ClockInPhotoUploadManager.uploadStatusLiveData.value?.put(path,
            UploadStatus.Success
        )
        // 更新上传状态
        ClockInPhotoUploadManager.uploadStatusLiveData.value = ClockInPhotoUploadManager.uploadStatusLiveData.value
        ClockInPhotoUploadManager.uploadSuccessLiveData.value = true

        // 移除上传结果
        ClockInPhotoUploadManager.uploadStatusMMKV.remove(path)
    }
}
