/*
 * Listens to the S3 transfer of a draft's cloth texture file. Unlike the later listeners, it
 * carries no URL from an earlier upload. Each state change goes to UploadTrackUtils.uploadEnd with
 * the file path, then to DraftUploadManager.handleUploadClothTexZip along with the draft, its
 * config and the business id. An error is logged and reported as a failed upload_cloth_tex task,
 * with the file size and elapsed time, before handleUploadFailed runs.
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

class DraftUploadManagerUploadClothTexZipClosure1x1 internal constructor(
    private val clothTexZip: File,
    private val draftPath: String,
    private val draftSaveData: DraftSaveData,
    private val configData: DraftsLocalConfigData,
    private val reportBizId: String
) : AWSUtils.CustomTransferListener {
    override fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver) {
        // Called on every state change, whatever the state; the state is passed through unchanged.
        UploadTrackUtils.uploadEnd(state, observer, clothTexZip.absolutePath)
        DraftUploadManager.handleUploadClothTexZip(
            state,
            observer,
            draftPath,
            clothTexZip,
            draftSaveData,
            configData,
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
        LogUtils.eTag("DraftUploadManager", "uploadClothTexZip() failed ", ex)
        // clothTexZip.length() gives 0 when the file no longer exists, so a file removed during
        // the transfer is reported with size 0.
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_cloth_tex",
            errorMessage = ex?.message ?: "",
            fileSize = clothTexZip.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
        DraftUploadManager.handleUploadFailed(draftPath)
    }
}
