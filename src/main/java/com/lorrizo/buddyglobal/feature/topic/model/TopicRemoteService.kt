/*
 * Declares the Retrofit endpoints for hashtag search, click reporting and hashtag detail, each a
 * suspend function returning a CoroutinesResponse that the topic models wrap.
 */
package com.lorrizo.buddyglobal.feature.topic.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.topic.data.HashTagListResponse
import com.lorrizo.buddyglobal.feature.topic.data.HashtagClickBody
import com.lorrizo.buddyglobal.feature.topic.data.HashtagInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TopicRemoteService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path the base URL has. The cookie is sent as a query parameter, not as a header.
     */
    @GET("/ugcmap/hashtagList")
    suspend fun hashtagList(
        @Query("keyword") keyword: String,
        @Query("cookie") cookie: String,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int
    ): CoroutinesResponse<HashTagListResponse>

    @POST("/ugcmap/hashtagClick")
    suspend fun hashtagClick(
        @Body hashtagClickBody: HashtagClickBody
    ): CoroutinesResponse<Any>

    @GET("/ugcmap/hashtagInfo")
    suspend fun getHashTagInfo(
        @Query("dataType") dataType: Int,
        @Query("hashtagId") hashtagId: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<HashtagInfoResponse>
}
