/*
 * Loads UGC comments through FeedRemoteService on Dispatchers.IO. It returns either the
 * handleResponse result or, on any exception, a CoroutinesResponse holding just the handleError
 * message.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.common.data.CommentBizType
import com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcCommentListModel : UgcBaseModel<FeedRemoteService>() {

    suspend fun getCommentList(
        type: Int,
        mapId: String,
        cookie: String,
        topCommentId: String = "",
        commentId: String = "",
        itemId: String = "",
        budActId: String = "",
        fullName: Int = 0,
    ): CoroutinesResponse<UgcCommentListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The argument order differs from the parameter list because cookie comes before
                // mapId. Every request is tagged with CommentBizType.UGC, and the optional ids
                // default to empty strings.
                handleResponse(apiStores.getCommentLists(type,cookie,mapId,topCommentId,commentId,itemId,budActId,mapId,CommentBizType.UGC.value,fullName))
            } catch (e: Exception) {
                CoroutinesResponse(msg = handleError(e))
            }
        }
    }

    /**
     * Comments come from the feed service rather than PropsRemoteService, so apiStores here
     * exposes FeedRemoteService calls.
     */
    override fun createApiStores(): Class<FeedRemoteService> = FeedRemoteService::class.java
}
