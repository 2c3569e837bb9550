/*
 * Fetches a map comment list through getCommentLists on FeedRemoteService, not
 * CommonRemoteService, running on Dispatchers.IO. Unlike the feed list model, it forwards all nine
 * arguments. A thrown Exception is returned as a CoroutinesResponse whose msg comes from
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

class MapCommentListModel : UgcBaseModel<FeedRemoteService>(), ICommentListModel {

    override suspend fun getCommentList(
        type: Int,
        bizId: String,
        bizType: Int,
        cookie: String,
        topCommentId: String,
        commentId: String,
        itemId: String,
        budActId: String,
        fullName: Int
    ): CoroutinesResponse<UgcCommentListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Order matters because the arguments are positional: bizId goes third and again
                // eighth, with bizType and fullName last; for example, bizId "42" and bizType 1
                // send "42" in both bizId slots.
                HttpExceptionHandle.handleResponse(
                    apiStores.getCommentLists(
                        type,
                        cookie,
                        bizId,
                        topCommentId,
                        commentId,
                        itemId,
                        budActId,
                        bizId,
                        bizType,
                        fullName
                    )
                )
            } catch (e: Exception) {
                // A failed request yields a response with only msg set, so callers must check the
                // response.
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
