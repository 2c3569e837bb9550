/*
 * Runs the network part of a photo upload: it reports a start event, builds the storage key and
 * hands the file to AWSUtils.uploadUgcImage with the shared timeout. The listener passes every
 * state change to tracking and handleUploadPhoto, and every error to handleUploadFailed plus a
 * fail report. Progress is ignored. Status calls use the original filePath, while size and
 * tracking use photoFile, which may be a compressed copy.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import android.app.Activity
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.AlbumRequest
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.getUploadTotalTime
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.handleUploadFailed
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.handleUploadPhoto
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.reportDataTypeString
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.reportUploadDraftTask
import com.lorrizo.buddyglobal.feature.drafts.model.ClockInPhotoUploadManager.uploadTimeout
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.UUID

internal class ClockInPhotoUploadManagerUploadPhotoClosure1x1(
    private val reportBizId: String,
    private val photoFile: File,
    private val albumRequest: AlbumRequest,
    private val isUploadAlbum: Boolean,
    private val activity: Activity,
    private val filePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // File size is read from the file being sent, and elapsed time comes from
        // getUploadTotalTime for this report id.
        reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_START,
            reportBizId,
            reportDataTypeString,
            "upload_album_image",
            fileSize = photoFile.length(),
            totalTime = getUploadTotalTime(reportBizId)
        )
        // With no preset key, the key joins the local uid, a random UUID and the file name, with
        // no separator between the last two; uid 42 and a.jpg give UgcImage/42/<uuid>a.jpg on
        // Android.
        val baseKey =
            albumRequest.key.ifEmpty { "UgcImage/" + MMKVUtils.getCustomLocalUid() + File.separator + UUID.randomUUID() + photoFile.name }
        // Album uploads add a ScenePhoto/ prefix to either kind of key, giving
        // ScenePhoto/UgcImage/42/<uuid>a.jpg in the example above.
        val awsKey = if (isUploadAlbum) {
            "ScenePhoto/" + baseKey
        } else baseKey
        // Opens a tracking entry keyed by the absolute path; uploadEnd in onStateChanged uses the
        // same key.
        UploadTrackUtils.uploadStart(photoFile.absolutePath)
        AWSUtils.uploadUgcImage(
            ApplicationUtils.getApplication(),
            photoFile, awsKey, uploadTimeout, object : AWSUtils.CustomTransferListener {

                // Called for each state change, not only the last one, and each is forwarded with
                // both the original path and the uploaded file.
                override fun onStateChanged(
                    id: Int,
                    state: TransferState?,
                    observer: TransferObserver
                ) {
                    UploadTrackUtils.uploadEnd(state,observer,photoFile.absolutePath)
                    handleUploadPhoto(
                        activity, state, observer, filePath,
                        photoFile, albumRequest, reportBizId
                    )
                }

                override fun onError(id: Int?, ex: java.lang.Exception?, observer: TransferObserver?) {
                    LogUtils.eTag("ClockInPhotoUploadManager", "uploadPhoto() failed ", ex)
                    handleUploadFailed(filePath)
                    // The fail report uses an empty message when the exception or its message is
                    // null, and adds file size and elapsed time.
                    reportUploadDraftTask(
                        MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
                        reportBizId,
                        reportDataTypeString,
                        "upload_album_image",
                        errorMessage = ex?.message ?: "",
                        fileSize = photoFile.length(),
                        totalTime = getUploadTotalTime(reportBizId)
                    )
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long,
                    observer: TransferObserver
                ) {
                    // Progress is not tracked.
                }
            })
    }
}
