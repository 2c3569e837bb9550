/*
 * Continues a draft upload once the data JSON transfer has finished. It turns the transfer key
 * into a CDN URL and passes that URL, together with any texture URL from an earlier step, to the
 * next stage. The next stage is the cover upload when a cover file exists, and the info upload
 * when it does not. A success event for the JSON step is reported last.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class DraftUploadManagerHandleUploadDataJsonClosure(
    private val observer: TransferObserver,
    private val draftPath: String,
    private val configData: DraftsLocalConfigData,
    private val reportBizId: String,
    private val draftSaveData: DraftSaveData,
    private val dataTexUrl: String?,
    private val dataJsonFile: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The observer's key names the uploaded object, and the public URL is built from that key.
        val fileUuid = observer.key
        val dataJsonUrl = AWSUtils.getCDNFileUrl(fileUuid)

        val coverFile = DraftUploadManager.getCoverFile(draftPath)
        // A missing cover that the config expects is only reported; the flow still goes on through
        // uploadInfo below.
        if (configData.isSaveCover && coverFile == null) {
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                "upload_cover"
            )
        }
        if (coverFile != null) {
            DraftUploadManager.uploadCover(
                draftSaveData,
                configData,
                coverFile,
                jsonUrl = dataJsonUrl,
                dataUrl = dataTexUrl,
                reportBizId = reportBizId
            )
        } else {
            DraftUploadManager.uploadInfo(
                draftPath,
                jsonUrl = dataJsonUrl,
                dataUrl = dataTexUrl,
                reportBizId = reportBizId
            )
        }

        // This runs after the cover or info call returns, and it records the JSON file's size and
        // the total time kept for this report id.
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_data_json",
            fileSize = dataJsonFile.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
    }
}
