/*
 * Declares the Retrofit endpoints behind QuickFollowModel: a GET for recommended creators and a
 * POST that removes one recommendation.
 */
package com.lorrizo.buddyglobal.quickfollow.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecRequest
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuickFollowRemoteService {

    /**
     * All four arguments are sent as query parameters of the same names. The leading slash
     * resolves the path from the base URL's host root.
     */
    @GET("/recommend/creator")
    suspend fun getRecommendCreator(
        @Query("cookie") cookie: String,
        @Query("entryPage") entryPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("toUid") toUid: String
    ): CoroutinesResponse<RecommendCreatorResponse>

    @POST("/recommend/delCreatorRec")
    suspend fun delCreatorRec(@Body delCreatorRecRequest: DelCreatorRecRequest): CoroutinesResponse<DelCreatorRecResponse>
}
