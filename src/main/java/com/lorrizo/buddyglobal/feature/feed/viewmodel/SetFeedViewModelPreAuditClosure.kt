/*
 * Coroutine body that uploads the cover at path and keeps the returned URL in req and in MMKV.
 * Only after that does it call the model's preAudit. The response is routed to one of two
 * view-model LiveData fields by its result code.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditReq
import com.lorrizo.buddyglobal.feature.video.viewmodel.MediaManager

import kotlinx.coroutines.CoroutineScope

// Uploads the video cover, then submits the pre-audit request.
internal class SetFeedViewModelPreAuditClosure(
    private val req: PreAuditReq,
    private val path: String,
    private val viewModel: SetFeedViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        req.imgUrl = MediaManager.uploadVideoCover(path)
        MMKVUtils.saveUploadVideoCover(req.imgUrl)
        // The upload must finish first, because preAudit sends req with the imgUrl set just above.
        val response = viewModel.model.preAudit(req)
        val result = response.result
        val data = response.data
        if (result == ResponseStatus.Success.statusCode) {
            viewModel.preAuditResultLiveData.value = data
        } else {
            viewModel.requestPreAuditDataFailLiveData.value = response.rmsg
        }
    }
}
