/*
 * Runs once the cloth JSON upload finishes. It turns the transfer key into a CDN URL, then
 * continues the draft upload with the cover if one exists locally, or with the info file
 * otherwise, passing along the cloth texture and JSON URLs. A missing-file event is reported when
 * the config expected a cover but none is found. The step then reports success for the cloth JSON,
 * with its file size and the total upload time.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerHandleUploadClothJsonClosure(
    private val observer: TransferObserver,
    private val draftPath:String,
    private val configData: DraftsLocalConfigData,
    private val reportBizId:String,
    private val draftSaveData:DraftSaveData,
    private val clothTexUrl:String?,
    private val clothJsonFile:File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clothJsonUrl = AWSUtils.getCDNFileUrl(observer.key)
        val localCoverFile = DraftUploadManager.getCoverFile(draftPath)
        // A missing expected cover is only reported here; the upload still goes on through
        // uploadInfo below.
        if (configData.isSaveCover && localCoverFile==null){
            //未拿到截图文件
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath), "upload_cover")
        }
        if (localCoverFile!=null){
            DraftUploadManager.uploadCover(draftSaveData,configData,localCoverFile,clothTexUrl,clothJsonUrl,
                null,null,reportBizId)
        }else {
            //无需要上传的截图，直接上传info文件
            DraftUploadManager.uploadInfo(draftPath,null,null,null,clothTexUrl,clothJsonUrl,null,null,reportBizId)
        }
        //json文件上传成功回调的trackEvent
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_cloth_json", 0, "",
            clothJsonFile.length(), DraftUploadManager.getUploadTotalTime(reportBizId)
        )
    }
}
