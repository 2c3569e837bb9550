/*
 * Continues a draft upload once the texture PNG transfer has finished. It builds the texture's CDN
 * URL and hands it to exactly one next stage, chosen by which local files exist. The order of
 * preference is the data JSON upload, then the cover upload, then the info upload. Missing files
 * that the config says should be saved are reported as no-file events but never stop the chain. A
 * texture success event, with the PNG size and the elapsed time, is reported last.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class DraftUploadManagerHandleUploadDataTexPngClosure(
    private val observer: TransferObserver,
    private val draftPath: String,
    private val configData: DraftsLocalConfigData,
    private val reportBizId: String,
    private val draftSaveData: DraftSaveData,
    private val dataTexPng: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fileUuid = observer.key
        val dataTexUrl = AWSUtils.getCDNFileUrl(fileUuid)

        val dataJsonFile = DraftUploadManager.getDataJsonFile(draftPath)
        val coverFile = DraftUploadManager.getCoverFile(draftPath)

        // The JSON check and the cover check are independent, so one draft can produce two no-file
        // events.
        if (configData.isSaveMaterial && dataJsonFile == null) {
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                "upload_data_json"
            )
        }
        if (configData.isSaveCover && coverFile == null) {
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                "upload_cover"
            )
        }
        // For example, if only a cover exists, the cover upload gets the texture URL and no JSON
        // URL.
        if (dataJsonFile != null) {
            DraftUploadManager.uploadDataJson(draftSaveData, configData, dataJsonFile, dataTexUrl, reportBizId)
        } else if (coverFile != null) {
            DraftUploadManager.uploadCover(
                draftSaveData,
                configData,
                coverFile,
                dataUrl = dataTexUrl,
                reportBizId = reportBizId
            )
        } else {
            DraftUploadManager.uploadInfo(
                draftPath,
                dataUrl = dataTexUrl,
                reportBizId = reportBizId
            )
        }

        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_data_tex",
            fileSize = dataTexPng.length(),
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId)
        )
    }
}
