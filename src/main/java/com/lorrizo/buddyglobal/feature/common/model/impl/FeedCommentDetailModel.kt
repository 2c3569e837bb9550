/*
 * Sends a feed comment by copying bizId into feedId, calling setFeedComment on the
 * FeedRemoteService-typed apiStores inside Dispatchers.IO, and returning what
 * HttpExceptionHandle.handleResponse makes of the reply. Any Exception thrown there is caught and
 * turned into a CoroutinesResponse whose msg comes from HttpExceptionHandle.handleError, so
 * callers read failures from the response instead of catching them.
 */
package com.lorrizo.buddyglobal.feature.common.model.impl

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.common.model.ICommentDetailModel
import com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedCommentDetailModel  : UgcBaseModel<FeedRemoteService>(), ICommentDetailModel {


    override suspend fun setComment(commentReq: CommentReq): CoroutinesResponse<UgcVoteMapResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // This changes the caller's CommentReq in place, so feedId stays set after the
                // call returns.
                commentReq.feedId = commentReq.bizId
                HttpExceptionHandle.handleResponse(
                    apiStores.setFeedComment(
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

    override fun createApiStores(): Class<FeedRemoteService> {
        return FeedRemoteService::class.java
    }
}
