/*
 * Listens for the data.json upload and feeds its result into DraftUploadManager. Each state change
 * ends upload tracking for the file and passes the transfer state, the draft context and the
 * earlier dataTexUrl to handleUploadDataJson, which decides what follows. An error is logged and
 * reported as an "upload_data_json" failure with file size and elapsed time, and then the draft is
 * marked failed. Progress callbacks are ignored.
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

/**
 * 上传 data.json 监听器
 */
class DraftUploadManagerUploadDataJsonClosure1x1 internal constructor(
    private val dataJsonFile: File,
    private val draftPath: String,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val dataTexUrl: String?,
    private val reportBizId: String,
) : AWSUtils.CustomTransferListener {
    /**
     * Every state change is forwarded, not only terminal ones, so handleUploadDataJson must
     * tolerate in-progress states.
     */
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // This pairs with the uploadStart call made for the same absolute path when the upload
        // began.
        UploadTrackUtils.uploadEnd(state, observer, dataJsonFile.absolutePath)
        DraftUploadManager.handleUploadDataJson(
            state,
            observer,
            draftPath,
            dataJsonFile,
            draftSaveData,
            configData,
            dataTexUrl,
            reportBizId
        )
    }

    /**
     * Progress is not tracked or reported.
     */
    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long,
        observer: TransferObserver,
    ) {
    }

    /**
     * The id and observer may be null here and are not read; a null exception gives an empty error
     * message in the report.
     */
    override fun onError(id: Int?, ex: Exception?, observer: TransferObserver?) {
        LogUtils.eTag("DraftUploadManager", "uploadDataJson() failed ", ex)
        DraftUploadManager.reportUploadDraftTask(
            recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            projectId = reportBizId,
            dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            taskType = "upload_data_json",
            errorMessage = ex?.message ?: "",
            fileSize = dataJsonFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
        )
        // The failure is reported first and then handed to handleUploadFailed; no retry happens in
        // this listener.
        DraftUploadManager.handleUploadFailed(draftPath)
    }
}
