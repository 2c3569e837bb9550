/*
 * Finishes a successful upload. It deletes the local draft, marks its path as Success in the
 * shared status map, raises the success flag, removes the stored status for that path and reports
 * cloud-upload success.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import kotlinx.coroutines.CoroutineScope

internal class DraftUploadManagerHandleUploadSuccessClosure(
    private val draftPath: String,
    private val reportBizId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.iTag("DraftUploadManager", "handleUploadSuccess() draftPath = ", draftPath)
        //删除本地草稿
        DraftUploadManager.deleteLocalDraft(draftPath)
        //回调
        DraftUploadManager.uploadStatusLiveData.value?.put(draftPath, UploadStatus.Success)
        // The map is changed in place, so setting the same instance again is what makes the
        // LiveData notify its observers. If the map is null, put is skipped and null is set again.
        DraftUploadManager.uploadStatusLiveData.setValue(DraftUploadManager.uploadStatusLiveData.value)

        DraftUploadManager.uploadSuccessLiveData.setValue(true)
        //删除当前结果
        DraftUploadManager.draftUploadStatusMMKV.remove(draftPath)

        DraftUploadManager.reportUploadStatus(
            MobUtils.RecordType.CLOUD_UPLOAD_SUCCESS,
            reportBizId,
            DraftUploadManager.getReportDataTypeIntByPath(draftPath),
        )
    }
}
