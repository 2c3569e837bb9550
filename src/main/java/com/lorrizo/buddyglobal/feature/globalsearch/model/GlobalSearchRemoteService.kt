/*
 * Declares the Retrofit GET endpoints for map search, creator recommendations, user search and
 * chat search. Each is a suspend function returning a CoroutinesResponse of its own payload type.
 * Every argument, including the cookie, is sent as a URL query parameter, so none of these calls
 * has a request body. The model classes call these through apiStores and wrap the results.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchMapResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchChatResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GlobalSearchRemoteService {
    @GET("/search/searchMap")
    suspend fun getGlobalSearchMapLists(
        @Query("searchWord") searchWord: String,
        @Query("type") type: Int,
        @Query("cookie") cookie: String,
        @Query("dataSubType") dataSubType: Int
    ): CoroutinesResponse<GlobalSearchMapResponse>

    @GET("/recommend/creator")
    suspend fun getGlobalSearchRecommendCreator(
        @Query("entryPage") entryPage: Int,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<RecommendCreatorResponse>

    @GET("/search/searchUser")
    suspend fun getGlobalSearchUserLists(
        @Query("searchWord") searchWord: String,
        @Query("cookie") cookie: String,
        @Query("searchType") searchType: Int,
        @Query("targetId") targetId: String?,
        @Query("scope") scope: Int,
        @Query("teamId") teamId: String?,
        @Query("includeFields") includeFields: MutableList<String>?,
        @Query("roleId") roleId: String?,
        @Query("channelId") channelId: String?
    ): CoroutinesResponse<GlobalSearchUserResponse>

    /**
     * Chat search sends only the word, the cookie and searchType, with no scope or target filters.
     */
    @GET("/search/searchChat")
    suspend fun searchChat(
        @Query("searchWord") searchWord: String,
        @Query("cookie") cookie: String,
        @Query("searchType") searchType: Int
    ): CoroutinesResponse<SearchChatResponse>
}
