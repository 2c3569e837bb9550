/*
 * ICommentDetailModel that sends nothing: setComment ignores the request and returns a response
 * built with only msg set.
 */
package com.lorrizo.buddyglobal.feature.common.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse

class EmptyDetailModel  : ICommentDetailModel{
    override suspend fun setComment(commentReq: CommentReq): CoroutinesResponse<UgcVoteMapResponse> {
        return CoroutinesResponse(msg = "")
    }
}
