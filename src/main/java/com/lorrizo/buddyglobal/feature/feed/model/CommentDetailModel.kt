/*
 * Network model for feed comment actions. setComment sends one request through the service that
 * createApiStores names and returns the wrapped response.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.feed.data.FeedCommentReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Comment actions on a feed (comment, reply, vote, pin, delete). The action is picked by
 * FeedCommentReq.type; every one goes to /social/setComment.
 */
class CommentDetailModel : UgcBaseModel<FeedRemoteService>() {

    /**
     * Runs on Dispatchers.IO. A failed call comes back as a response holding only the message
     * from handleError, never as an exception.
     */
    suspend fun setComment(feedCommentReq: FeedCommentReq): CoroutinesResponse<UgcVoteMapResponse> =
        withContext(Dispatchers.IO) {
            // handleResponse runs inside the try. An exception it throws while handling the body
            // therefore becomes an error response, the same as a network failure.
            return@withContext try {
                HttpExceptionHandle.handleResponse(apiStores.setSocialComment(feedCommentReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }

    /**
     * The base model builds apiStores from this class, so setSocialComment is a FeedRemoteService
     * method.
     */
    override fun createApiStores() = FeedRemoteService::class.java
}
