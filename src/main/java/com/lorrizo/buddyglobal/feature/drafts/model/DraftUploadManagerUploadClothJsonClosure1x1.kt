/*
 * Listens to the S3 transfer of a draft's cloth JSON file. Each state change is passed to
 * UploadTrackUtils.uploadEnd with the file path, then to DraftUploadManager.handleUploadClothJson.
 * That call also gets the draft, its config, the business id and the cloth texture URL captured
 * when the listener was built, which may be null. An error is logged and reported as a failed
 * upload_cloth_json task, with the file size and elapsed time, before handleUploadFailed runs.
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

class DraftUploadManagerUploadClothJsonClosure1x1 internal constructor(
    private val clothJsonFile: File,
    private val draftPath: String,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val clothTexUrl: String?,
    private val reportBizId: String
) : AWSUtils.CustomTransferListener {
    override fun onStateChanged(
        id: Int,
        state: TransferState?,
        observer: TransferObserver
    ) {
        // Runs on every state change, not only final ones; the state is passed through unchanged.
        UploadTrackUtils.uploadEnd(state, observer, clothJsonFile.absolutePath)
        DraftUploadManager.handleUploadClothJson(
            state,
            observer,
            draftPath,
            clothJsonFile,
            draftSaveData,
            configData,
            clothTexUrl,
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
        LogUtils.eTag("DraftUploadManager", "uploadClothJson() failed ", ex)
        // A null exception is reported with an empty message; the report is sent before
        // handleUploadFailed runs for the draft.
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_cloth_json",
            errorMessage = ex?.message ?: "",
            fileSize = clothJsonFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
        DraftUploadManager.handleUploadFailed(draftPath)
    }
}
