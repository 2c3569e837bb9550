/*
 * Listens to the S3 transfer of a draft's cover image. It carries the four URLs gathered from the
 * earlier uploads: cloth texture, cloth JSON, JSON and data. Any of them may be null when that
 * part was not uploaded. Each state change goes to UploadTrackUtils.uploadEnd and then to
 * DraftUploadManager.handleUploadCover with all of these values. An error is logged, then
 * handleUploadFailed runs, and only after that is a failed upload_cover task reported.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.File

class DraftUploadManagerUploadCoverClosure1x1x1 internal constructor(
    private val coverFile: File,
    private val draftPath: String,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val clothTexUrl: String?,
    private val clothJsonUrl: String?,
    private val jsonUrl: String?,
    private val dataUrl: String?,
    private val reportBizId: String
) : AWSUtils.CustomTransferListener {
    override fun onStateChanged(
        id: Int,
        state: TransferState?,
        observer: TransferObserver
    ) {
        // Runs on every state change, not only final ones; the state is passed through unchanged.
        UploadTrackUtils.uploadEnd(state, observer, coverFile.absolutePath)
        DraftUploadManager.handleUploadCover(
            state,
            observer,
            draftPath,
            coverFile,
            draftSaveData,
            configData,
            clothTexUrl,
            clothJsonUrl,
            jsonUrl,
            dataUrl,
            reportBizId
        )
    }

    /**
     * Progress is ignored; only state changes and errors affect the draft.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
        //nothing
    }

    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        LogUtils.eTag("DraftUploadManager", "uploadCover() failed ", ex)
        // Here the failure is handled before the report is sent, unlike the cloth listeners. So
        // getUploadTotalTime is read after handleUploadFailed and sees any change that call makes.
        DraftUploadManager.handleUploadFailed(draftPath)
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_cover",
            errorMessage = ex?.message ?: "",
            fileSize = coverFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
    }
}
