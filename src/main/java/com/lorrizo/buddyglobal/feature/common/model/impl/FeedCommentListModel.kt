/*
 * Fetches a feed comment list through getSocialLists on Dispatchers.IO, returning the handled
 * response or, on any Exception, a CoroutinesResponse carrying the message from
 * HttpExceptionHandle.handleError.
 */
package com.lorrizo.buddyglobal.feature.common.model.impl

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.model.ICommentListModel
import com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedCommentListModel : UgcBaseModel<FeedRemoteService>(), ICommentListModel {


    override suspend fun getCommentList(
        type: Int,
        bizId : String,
        bizType : Int,
        cookie: String,
        topCommentId: String,
        commentId: String,
        itemId: String,
        budActId: String,
        fullName: Int
    ): CoroutinesResponse<UgcCommentListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Only type, cookie, bizId, topCommentId and commentId are sent, in that order;
                // bizType, itemId, budActId and fullName are accepted to satisfy the interface but
                // are not forwarded.
                HttpExceptionHandle.handleResponse(
                    apiStores.getSocialLists(
                        type, cookie, bizId, topCommentId, commentId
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

    /**
     * Returns the same interface class named in UgcBaseModel's type argument.
     */
    override fun createApiStores(): Class<FeedRemoteService> {
        return FeedRemoteService::class.java
    }

}
