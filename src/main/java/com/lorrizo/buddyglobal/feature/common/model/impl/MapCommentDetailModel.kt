/*
 * Sends a map comment by copying bizId into mapId, posting it through
 * CommonRemoteService.setMapComment on Dispatchers.IO, and returning the result of
 * HttpExceptionHandle.handleResponse. A thrown Exception becomes a CoroutinesResponse with msg
 * from HttpExceptionHandle.handleError, so a failed call comes back as a response rather than as
 * an exception.
 */
package com.lorrizo.buddyglobal.feature.common.model.impl

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.common.model.CommonRemoteService
import com.lorrizo.buddyglobal.feature.common.model.ICommentDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapCommentDetailModel : UgcBaseModel<CommonRemoteService>(), ICommentDetailModel {
    override suspend fun setComment(commentReq: CommentReq): CoroutinesResponse<UgcVoteMapResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The caller's CommentReq is changed in place, so mapId remains set afterwards;
                // for example, bizId "m1" yields mapId "m1" in the posted body.
                commentReq.mapId = commentReq.bizId
                HttpExceptionHandle.handleResponse(
                    apiStores.setMapComment(
                        commentReq
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(
                        e
                    )
                )
            }
        }
    }

    override fun createApiStores(): Class<CommonRemoteService> {
        return CommonRemoteService::class.java
    }
}
