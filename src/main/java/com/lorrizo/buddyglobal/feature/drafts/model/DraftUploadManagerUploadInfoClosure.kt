/*
 * Finishes a draft upload by saving the uploaded asset URLs on the server. It reads the draft's
 * info file and writes each non-null URL into its mapInfo. It then sends a setMap request,
 * choosing add or update by whether a map id exists. Every path reports a "save_url" event and
 * ends in either handleUploadSuccess or handleUploadFailed. A missing info file skips the request
 * and counts as success.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import kotlinx.coroutines.CoroutineScope

/**
 * 上传 info
 */
internal class DraftUploadManagerUploadInfoClosure(
    private val draftPath: String,
    private val reportBizId: String,
    private val coverUrl: String?,
    private val mapZipUrl: String?,
    private val propZipUrl: String?,
    private val clothTexUrl: String?,
    private val clothJsonUrl: String?,
    private val jsonUrl: String?,
    private val dataUrl: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used; all work runs sequentially in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val infoFile = DraftUploadManager.getInfoFile(draftPath)
        // The start event is always sent, with a file size of 0 when the info file is missing.
        DraftUploadManager.reportUploadDraftTask(
            recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_START,
            projectId = reportBizId,
            dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
            taskType = "save_url",
            fileSize = infoFile?.length() ?: 0L,
            totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
        )
        // With no info file there is nothing to save, so the draft is reported as NO_FILE and
        // still finished as a success without calling setMap.
        if (infoFile == null) {
            DraftUploadManager.reportUploadDraftTask(
                recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_NO_FILE,
                projectId = reportBizId,
                dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                taskType = "save_url",
            )
            DraftUploadManager.handleUploadSuccess(draftPath, reportBizId)
            return
        }
        // An info file that cannot be read into data fails the draft instead of sending an empty
        // request.
        val data = DraftUploadManager.readInfoFile(infoFile)
        if (data == null) {
            LogUtils.eTag("DraftUploadManager", "uploadInfo() failed read info.json data is null!")
            DraftUploadManager.reportUploadDraftTask(
                recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
                projectId = reportBizId,
                dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                taskType = "save_url",
                errorMessage = "read info.json data is null!",
                fileSize = infoFile.length(),
                totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
            )
            DraftUploadManager.handleUploadFailed(draftPath)
            return
        }
        // Only URLs produced by this upload overwrite stored ones, so a null argument keeps the
        // file's existing value. If mapInfo is null, all seven assignments are skipped.
        coverUrl?.let { data.mapInfo?.mapCover = it }
        mapZipUrl?.let { data.mapInfo?.mapJson = it }
        propZipUrl?.let { data.mapInfo?.propsJson = it }
        clothTexUrl?.let { data.mapInfo?.clothesUrl = it }
        clothJsonUrl?.let { data.mapInfo?.clothesJson = it }
        jsonUrl?.let { data.mapInfo?.jsonUrl = it }
        dataUrl?.let { data.mapInfo?.dataUrl = it }

        val setMapReq = SetMapReq()
        // A null or empty mapId means the map is new: "" selects Add, while an id such as "123"
        // selects Update.
        if (data.mapInfo?.mapId.isNullOrEmpty()) {
            setMapReq.operationType = MapOperationType.Add.value
        } else {
            setMapReq.operationType = MapOperationType.Update.value
        }

        // questConfig is copied only when present; otherwise the request keeps its default.
        data.questConfig?.let { setMapReq.questConfig = it }

        // let on a non-null receiver always runs, so mapInfo is assigned even when it is null.
        data.mapInfo.let { setMapReq.mapInfo = it }
        setMapReq.templateId = data.templateId

        val response = DraftUploadManager.mapsModel.setMap(setMapReq, false)
        // Any result other than the success status code is treated as a failure.
        if (response.result == ResponseStatus.Success.statusCode) {
            DraftUploadManager.reportUploadDraftTask(
                recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_SUCCESS,
                projectId = reportBizId,
                dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                taskType = "save_url",
                fileSize = infoFile.length(),
                totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
            )
            // Listeners are notified of the updated mapInfo before the draft is finished as a
            // success.
            DraftUploadManager.notifyUpdateInfo(data.mapInfo)
            DraftUploadManager.handleUploadSuccess(draftPath, reportBizId)
        } else {
            LogUtils.eTag("DraftUploadManager", "uploadInfo() failed ${response.rmsg}")
            // The error message joins the server message and the network check result with a
            // space, for example "<rmsg> <network state>".
            DraftUploadManager.reportUploadDraftTask(
                recordType = MobUtils.RecordType.UPLOAD_DRAFT_TASK_FAIL,
                projectId = reportBizId,
                dataType = DraftUploadManager.getReportDataTypeStringByPath(draftPath),
                taskType = "save_url",
                errorMessage = String.format(
                    "%s %s",
                    response.rmsg,
                    DraftUploadManager.checkNetworkConnected()
                ),
                fileSize = infoFile.length(),
                totalTime = DraftUploadManager.getUploadTotalTime(reportBizId),
            )
            DraftUploadManager.handleUploadFailed(draftPath)
        }
    }
}
