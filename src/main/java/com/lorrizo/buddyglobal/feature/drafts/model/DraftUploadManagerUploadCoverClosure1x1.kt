/*
 * Starts the draft cover upload as a suspend lambda object. It reports a start event and builds a
 * per-upload storage key under the local user id. It then marks tracking for the file's absolute
 * path and hands the file to AWSUtils.uploadUgcImage. The upload call also gets a
 * DraftUploadManagerUploadCoverClosure1x1x1, built from the draft state and the asset URLs
 * gathered so far. invoke does not wait for the outcome, which arrives through that object.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.UUID

/**
 * 上传封面
 */
internal class DraftUploadManagerUploadCoverClosure1x1(
    private val reportBizId: String,
    private val draftPath: String,
    private val coverFile: File,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val clothTexUrl: String?,
    private val clothJsonUrl: String?,
    private val jsonUrl: String?,
    private val dataUrl: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; the method returns once the upload has been handed off.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        DraftUploadManager.reportUploadDraftTask(
            recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_START,
            projectId = reportBizId,
            dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            taskType = "upload_cover",
            fileSize = coverFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
        )
        // The key is "UgcImage/<uid>/" followed by a random UUID and the file name with no
        // separator, so cover.png becomes UgcImage/<uid>/<uuid>cover.png, and repeated uploads of
        // the same file name get distinct keys.
        val key = "UgcImage/${MMKVUtils.getCustomLocalUid()}${File.separator}" +
                UUID.randomUUID() +
                coverFile.name
        // Tracking is keyed by absolute path, so the matching end call must use the same path.
        UploadTrackUtils.uploadStart(coverFile.absolutePath)
        AWSUtils.uploadUgcImage(
            ApplicationUtils.getApplication(),
            coverFile,
            key,
            DraftUploadManager.uploadTimeout,
            DraftUploadManagerUploadCoverClosure1x1x1(
                coverFile,
                draftPath,
                draftSaveData,
                configData,
                clothTexUrl,
                clothJsonUrl,
                jsonUrl,
                dataUrl,
                reportBizId,
            )
        )
    }
}
