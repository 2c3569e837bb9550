/*
 * Starts a photo upload for one album request as a suspend coroutine body, built on the shared
 * state and helpers of ClockInPhotoUploadManager. It skips paths already marked Uploading, records
 * the status both in MMKV storage and in the observed status map, and stamps the start time under
 * the report id. It then compresses album photos before handing the file to uploadPhoto. A missing
 * file is reported and routed through the success handler instead of being uploaded.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import android.app.Activity
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.AlbumRequest
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.compressImage
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.getPhotoFile
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.handleUploadSuccess
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.reportDataTypeString
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.reportUploadDraftTask
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadPhoto
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadStatusLiveData
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadStatusMMKV
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadSuccessLiveData
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadTotalTimeMap
import kotlinx.coroutines.CoroutineScope

internal class ClockInPhotoUploadManagerStartUploadClosure2(
    private val albumRequest: AlbumRequest,
    private val isUploadAlbum: Boolean,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filePath = albumRequest.filePath
        // A second start for a path that is still Uploading returns here, so the same file is
        // never started twice at once.
        if (uploadStatusLiveData.value?.get(filePath) == UploadStatus.Uploading) {
            return
        }

        var reportBizId = albumRequest.reportBizId
        // An existing MMKV entry means this path was already recorded, so a suspend event is
        // reported and the stored value is left as is; only new paths get written.
        if (uploadStatusMMKV.contains(filePath)) {
            reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUSPEND,
                reportBizId,
                reportDataTypeString,
                taskType =  ""
            )
        } else {
            uploadStatusMMKV.encode(filePath, UploadStatus.Uploading.name)
        }
        uploadStatusLiveData.value?.apply {
            this[filePath] = UploadStatus.Uploading
        }
        // Changing the map in place does not notify observers, so the value is reassigned to
        // itself; setValue requires the main thread.
        uploadStatusLiveData.value = uploadStatusLiveData.value
        uploadSuccessLiveData.value = false
        //记录开始上传时间
        uploadTotalTimeMap[reportBizId] = System.currentTimeMillis()
        // Only album photos are compressed; other paths go to getPhotoFile unchanged.
        val compressImage = if (isUploadAlbum) {
            compressImage(filePath)
        } else filePath
        val photoFile = getPhotoFile(compressImage)

        // When no file can be resolved, a no-file event is reported and handleUploadSuccess is
        // called with the original path, so nothing is uploaded.
        photoFile?.let {
            uploadPhoto(activity, albumRequest, photoFile, reportBizId, isUploadAlbum)
        } ?:let {
            reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                reportDataTypeString,
                "upload_album_image")
            handleUploadSuccess(filePath)
        }
    }
}
