/*
 * Listens for the data texture PNG upload and forwards its outcome to
 * DraftUploadManager.handleUploadDataTexPng. It passes the draft path, file, save data, config and
 * report id. Unlike the data.json listener, it carries no earlier URL forward. Errors are logged
 * and reported as an "upload_data_tex" failure, and the draft is then marked failed. Progress is
 * ignored.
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

class DraftUploadManagerUploadDataTexPngClosure1x1 internal constructor(
    private val dataTexFile: File,
    private val draftPath: String,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val reportBizId: String,
) : AWSUtils.CustomTransferListener {
    /**
     * Every state change is passed on, so handleUploadDataTexPng decides whether the state is
     * final.
     */
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Tracking ends with the same absolute path used when the upload started.
        UploadTrackUtils.uploadEnd(state, observer, dataTexFile.absolutePath)
        DraftUploadManager.handleUploadDataTexPng(
            state,
            observer,
            draftPath,
            dataTexFile,
            draftSaveData,
            configData,
            reportBizId
        )
    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver,
    ) {
    }

    /**
     * A null exception gives an empty error message; the id and observer are unused.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        LogUtils.eTag("DraftUploadManager", "uploadDataTexPng() failed ", ex)
        DraftUploadManager.reportUploadDraftTask(
            recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            projectId = reportBizId,
            dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            taskType = "upload_data_tex",
            errorMessage = ex?.message ?: "",
            fileSize = dataTexFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
        )
        // After the report, the draft leaves the upload flow through handleUploadFailed without a
        // retry.
        DraftUploadManager.handleUploadFailed(draftPath)
    }

}
