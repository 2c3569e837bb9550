/*
 * Contract for sending a comment and getting back a UgcVoteMapResponse wrapped in
 * CoroutinesResponse, implemented by the feed, map and empty detail models.
 */
package com.lorrizo.buddyglobal.feature.common.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse

interface ICommentDetailModel {
    suspend fun setComment(commentReq: CommentReq): CoroutinesResponse<UgcVoteMapResponse>
}
