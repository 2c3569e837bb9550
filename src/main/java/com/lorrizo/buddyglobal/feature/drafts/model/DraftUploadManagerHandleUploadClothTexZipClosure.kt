/*
 * Runs once the cloth texture zip upload finishes. It gets the zip's CDN URL, then picks the next
 * upload step by which files exist locally: the cloth JSON first, else the cover, else the info
 * file directly. The texture URL is passed to whichever step runs. Before choosing, it reports a
 * missing-file event for each file the config marks as saved but that is absent. Afterwards it
 * reports success for the texture step, with the zip size and the total upload time.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.lorrizo.baseutil.utils.AWSUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.drafts.data.DraftSaveData

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerHandleUploadClothTexZipClosure(
    private val observer: TransferObserver,
    private val draftPath:String,
    private val configData: DraftsLocalConfigData,
    private val reportBizId:String,
    private val draftSaveData:DraftSaveData,
    private val clothTexZip:File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // observer.key is the storage key of the transfer that just finished.
        val clothTexUrl = AWSUtils.getCDNFileUrl(observer.key)
        val clothJsonFile = DraftUploadManager.getClothJsonFile(draftPath)
        val localCoverFile = DraftUploadManager.getCoverFile(draftPath)
        if (configData.isSaveCloth && clothJsonFile == null){
            //未拿到clothJson文件
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath), "upload_cloth_json")
        }
        if (configData.isSaveCover && localCoverFile == null){
            //未拿到截图文件
            DraftUploadManager.reportUploadDraftTask(
                MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                reportBizId,
                DraftUploadManager.getReportDataTypeStringByPath(draftPath), "upload_cover")
        }
        //优先上传clothJson
        if (clothJsonFile != null){
            // Only this one next step starts here; when the cloth JSON exists, the cover and info
            // are not uploaded directly by this closure.
            DraftUploadManager.uploadClothJson(draftSaveData,configData,clothJsonFile,clothTexUrl,reportBizId)
        }else if (localCoverFile!= null){
            //无需要上传的clothJson了,上传cover就好了
            DraftUploadManager.uploadCover(draftSaveData,configData,localCoverFile,clothTexUrl,null
                ,null,null,reportBizId)
        }else{
            //无需要上传的截图，直接上传info文件
            DraftUploadManager.uploadInfo(draftPath,null,null,null,clothTexUrl,null,null,
                null,reportBizId)
        }
        //clothTex上传成功回调的trackEvent
        DraftUploadManager.reportUploadDraftTask(
            MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
            reportBizId,
            DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            "upload_cloth_tex", 0, "",
            clothTexZip.length(), DraftUploadManager.getUploadTotalTime(reportBizId)
        )
    }
}
