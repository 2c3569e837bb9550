/*
 * Describes the draft list endpoint for Retrofit.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.drafts.data.DraftsListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DraftsRemoteService {
    /**
     * GET request that sends the cookie, data type and subtype as query parameters.
     */
    @GET("/ugcmap/createList")
    suspend fun getDraftsLists(
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
        @Query("dataSubType") dataSubType: Int
    ): CoroutinesResponse<DraftsListResponse>
}
