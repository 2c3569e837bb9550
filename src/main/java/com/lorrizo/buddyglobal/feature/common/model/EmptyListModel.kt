/*
 * ICommentListModel that makes no network call, ignoring every argument and returning a response
 * built with only msg set.
 */
package com.lorrizo.buddyglobal.feature.common.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

class EmptyListModel : ICommentListModel{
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
        // Other CoroutinesResponse fields keep their constructor defaults.
        return CoroutinesResponse(msg = "")
    }
}
