/*
 * Listens to the map zip's transfer for one draft and hands every outcome back to
 * DraftUploadManager, so the upload flow carries on or stops from here. Each state change is first
 * tracked against the zip's path and then passed on with the draft path, local config, cover URL
 * and report id given to the constructor. Errors are reported as a failed draft upload task and
 * then end the draft's upload.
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
 * Upload listener for the map zip of a draft.
 */
class DraftUploadManagerUploadMapZipClosure1x1 internal constructor(
    private val mapZipFile: File,
    private val draftPath: String,
    private val configData: DraftsLocalConfigData,
    private val coverUrl: String?,
    private val reportBizId: String
) : AWSUtils.CustomTransferListener {

    /**
     * Every state change is forwarded, not only completion, so the manager must check the state
     * itself.
     */
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        UploadTrackUtils.uploadEnd(state, observer, mapZipFile.absolutePath)
        DraftUploadManager.handleUploadMapZip(
            state,
            observer,
            draftPath,
            mapZipFile,
            configData,
            coverUrl,
            reportBizId
        )
    }

    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        LogUtils.eTag("DraftUploadManager", "uploadMapZip() failed ", ex)
        // The step label "upload_map_file" names where the failure happened; a null exception or
        // message reports an empty string, and the file length is read when the error arrives.
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_map_file",
            errorMessage = ex?.message ?: "",
            fileSize = mapZipFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
        // Runs only after the failure report has been sent.
        DraftUploadManager.handleUploadFailed(draftPath)
    }

    /**
     * Progress is ignored; only state changes and errors move the upload on.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver
    ) {
    }
}
