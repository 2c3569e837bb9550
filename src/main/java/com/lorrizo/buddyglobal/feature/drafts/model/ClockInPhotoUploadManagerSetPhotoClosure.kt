/*
 * Adds an uploaded photo to the album on the server and reports how it went. It builds a PhotoInfo
 * from the upload key and the parsed businessData and sends it as an ADD request through the
 * shared model. On the success code it calls handleUploadSuccess. Any other result or any thrown
 * error logs a failure and calls handleUploadFailed.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils.RecordType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.downtown.data.GameInfo
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo
import com.lorrizo.buddyglobal.feature.personal.data.SetPhotoOperationType
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq
import com.lorrizo.buddyglobal.feature.unity.data.UploadDowntownPhotoParameter
import com.lorrizo.buddyglobal.feature.unity.data.UploadPhotoParameter
import kotlinx.coroutines.CoroutineScope

import java.io.File

/**
 * reportBizId keys every report record and the total-time lookup. file is read only for its
 * length, key builds the cover URL, and path goes to the success and failure handlers.
 */
internal class ClockInPhotoUploadManagerSetPhotoClosure(
    private val reportBizId: String,
    private val file: File,
    private val key: String,
    private val businessData: String,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Catching Throwable means anything thrown inside, setPhoto included, still leads to a
        // failure record and handleUploadFailed.
        try {
            // The start, success and failure records share the stage label, 0, the file length and
            // a freshly computed total time. They differ only in record type and message.
            ClockInPhotoUploadManager.reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_START,
                reportBizId,
                ClockInPhotoUploadManager.reportDataTypeString,
                "save_album_url",
                0,
                "",
                file.length(),
                ClockInPhotoUploadManager.getUploadTotalTime(reportBizId)
            )

            // Passed unchanged as the second argument to setPhoto.
            val saveTag = false

            val photoInfo = PhotoInfo().apply {
                // The key is appended straight to the prefix with no separator added. For example,
                // prefix P and key a/1.jpg give P + a/1.jpg.
                photoCover = AWSUtils.acceleratePrefix + key
                addAlbum = 0
            }
            // The same JSON is parsed twice, once for each parameter type. A null parse skips its
            // block and leaves the defaults in place.
            val uploadPhotoParameter = BudGsonUtils.fromJson(businessData, UploadPhotoParameter::class.java)
            val ugcInfo = UgcInfo()
            uploadPhotoParameter?.let { param ->
                ugcInfo.ugcId = if (param.ugcId.isNullOrEmpty()) {
                    ""
                } else {
                    param.ugcId
                }
                ugcInfo.ugcType = 0
                photoInfo.photoAvatarInfo = param.photoAvatarInfo
                photoInfo.photoStyle = param.photoStyle
                // A missing contest id or photo id becomes an empty string, not null.
                photoInfo.contestId = param.contestId ?: ""
                photoInfo.photoId = param.photoId ?: ""
            }
            // photoDowntownInfo
            val photoDowntownInfo = DowntownInfo()
            // gameInfo is set only when ugcId is non-null, so an empty ugcId still creates a
            // GameInfo with an empty mapId.
            BudGsonUtils.fromJson(businessData, UploadDowntownPhotoParameter::class.java)?.let { param ->
                photoDowntownInfo.downtownId = if (param.downtownId.isNullOrEmpty()) "" else param.downtownId
                photoDowntownInfo.downtownName = param.downtownName ?: ""
                photoDowntownInfo.downtownCover = param.downtownCover ?: ""
                photoDowntownInfo.downtownDesc = param.downtownDesc ?: ""
                if (param.ugcId != null) {
                    photoInfo.gameInfo = GameInfo().apply {
                        mapId = param.ugcId ?: ""
                        mapName = param.ugcName ?: ""
                    }
                }
            }
            // Both info objects are attached even if their parse returned null.
            photoInfo.photoUgcInfo = ugcInfo
            photoInfo.photoDowntownInfo = photoDowntownInfo
            val setScreenshotReq = SetScreenshotReq().apply {
                operationType = SetPhotoOperationType.ADD.value
                this.photoInfo = photoInfo
            }
            val setPhoto = ClockInPhotoUploadManager.model.setPhoto(setScreenshotReq, saveTag)
            // Only the exact success status code counts as success.
            if (setPhoto.result == ResponseStatus.Success.statusCode) {
                ClockInPhotoUploadManager.reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
                    reportBizId,
                    ClockInPhotoUploadManager.reportDataTypeString,
                    "save_album_url",
                    0,
                    "",
                    file.length(),
                    ClockInPhotoUploadManager.getUploadTotalTime(reportBizId)
                )
                ClockInPhotoUploadManager.handleUploadSuccess(path)
            } else {
                // 上传失败
                ClockInPhotoUploadManager.reportUploadDraftTask(
                    RecordType.UPLOAD_DRAFT_TASK_FAIL,
                    reportBizId,
                    ClockInPhotoUploadManager.reportDataTypeString,
                    "save_album_url",
                    0,
                    String.format("%s %s", setPhoto.rmsg, ClockInPhotoUploadManager.checkNetworkConnected()),
                    file.length(),
                    ClockInPhotoUploadManager.getUploadTotalTime(reportBizId)
                )
                // The failure message is rmsg and the network check result, joined by one space.
                ClockInPhotoUploadManager.handleUploadFailed(path)
            }
        } catch (e: Throwable) {
            // 上传失败
            ClockInPhotoUploadManager.reportUploadDraftTask(
                RecordType.UPLOAD_DRAFT_TASK_FAIL,
                reportBizId,
                ClockInPhotoUploadManager.reportDataTypeString,
                "save_album_url",
                0,
                String.format("%s %s", e.message, ClockInPhotoUploadManager.checkNetworkConnected()),
                file.length(),
                ClockInPhotoUploadManager.getUploadTotalTime(reportBizId)
            )
            // A null exception message is formatted as the text null.
            ClockInPhotoUploadManager.handleUploadFailed(path)
        }
    }
}
