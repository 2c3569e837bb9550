/*
 * Declares Retrofit suspend endpoints for posting a map comment and marking content as not
 * interesting; MapCommentDetailModel reaches setMapComment through its apiStores.
 */
package com.lorrizo.buddyglobal.feature.common.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonRemoteService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path segment in the base URL.
     */
    @POST("/ugcmap/setComment")
    suspend fun setMapComment(
        @Body commentReq: CommentReq
    ): CoroutinesResponse<UgcVoteMapResponse>

    @POST("/other/notInterested")
    suspend fun setNotInterested(
        @Body setNotInterestedRequest: SetNotInterestedRequest
    ): CoroutinesResponse<Any>

}
