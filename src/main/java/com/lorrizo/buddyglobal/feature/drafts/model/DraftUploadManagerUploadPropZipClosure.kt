/*
 * Listens to the prop zip's transfer for one draft and returns each outcome to DraftUploadManager.
 * State changes are tracked against the zip's path and then passed on with the draft path, cover
 * URL and map zip URL held by this listener, so the manager gets those earlier results back with
 * the prop result. Errors send a failure report for the draft upload task and then end the draft's
 * upload.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.utils.UploadTrackUtils
import java.io.File

/**
 * Upload listener for the prop zip of a draft.
 */
class DraftUploadManagerUploadPropZipClosure internal constructor(
    private val propZipFile: File,
    private val draftPath: String,
    private val coverUrl: String?,
    private val mapZipUrl: String?,
    private val reportBizId: String
) : AWSUtils.CustomTransferListener {

    /**
     * Called for every state change, so the manager decides which states count as finished.
     */
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        UploadTrackUtils.uploadEnd(state, observer, propZipFile.absolutePath)
        DraftUploadManager.handleUploadPropZip(
            state,
            observer,
            draftPath,
            propZipFile,
            coverUrl,
            mapZipUrl,
            reportBizId
        )
    }

    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        LogUtils.eTag("DraftUploadManager", "uploadPropZip() failed ", ex)
        // Uses the label "upload_material_file" for this step; a missing exception message is sent
        // as an empty string.
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_material_file",
            errorMessage = ex?.message ?: "",
            fileSize = propZipFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
        // Called after the failure report.
        DraftUploadManager.handleUploadFailed(draftPath)
    }

    /**
     * Progress callbacks are not used.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }
}
