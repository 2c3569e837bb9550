/*
 * Declares the Retrofit endpoints for collections, with GET calls carrying every argument as a
 * query parameter and POST calls sending a request body. Each method suspends and returns a
 * CoroutinesResponse wrapping its payload type, with setLike and sort typed as Any.
 * CollectionsModel wraps five of these methods with dispatcher switching and error handling.
 */
package com.lorrizo.buddyglobal.feature.collections.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.collections.data.CollectResponse
import com.lorrizo.buddyglobal.feature.collections.data.CollectionRequestBody
import com.lorrizo.buddyglobal.feature.collections.data.CollectionSortBody
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionInfoResponse
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionListResponse
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionSearchListResponse
import com.lorrizo.buddyglobal.feature.collections.data.LikedUsersResponse
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segments the base URL has.
 */
interface CollectionsRemoteService {

    /**
     * Request for list of collections
     */
    @GET("/ugc/collection/publicList")
    suspend fun getCollectionList(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("queryType") queryType: Int,
        @Query("needFilterPin") needFilterPin: Int,
        @Query("dataType") dataType: Int,
    ): CoroutinesResponse<GetCollectionListResponse>

    /**
     * Request for collection info
     */
    @GET("/ugc/collection/info")
    suspend fun getCollectionInfo(
        @Query("collectionId") collectionId: String,
        @Query("cookie") cookie: String,
    ): CoroutinesResponse<GetCollectionInfoResponse>

    /**
     * Request for search collections
     */
    @GET("/search/collectionList")
    suspend fun searchCollections(
        @Query("searchWord") searchWord: String,
        @Query("queryType") queryType: Int,
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
    ): CoroutinesResponse<GetCollectionSearchListResponse>

    /**
     * Set the like state of a collection
     * /ugc/collection/setLike
     */
    @POST("/ugc/collection/setLike")
    suspend fun setLike(@Body body: SetLikeReq): CoroutinesResponse<Any>

    /**
     * Posts a CollectionSortBody, and the reply payload is left untyped as Any.
     */
    @POST("/ugc/collection/sort")
    suspend fun sort(@Body body: CollectionSortBody): CoroutinesResponse<Any>

    @POST("/ugc/collection/setInfo")
    suspend fun setInfo(@Body body: CollectionRequestBody): CoroutinesResponse<CollectResponse>

    /**
     * The type query is declared as String, so callers must convert numeric types first, as
     * CollectionsModel does with toString.
     */
    @GET("/ugc/collection/favoriteList")
    suspend fun favoriteList(
        @Query("collectionId") collectionId: String,
        @Query("type") type: String,
        @Query("cookie") cookie: String,
    ): CoroutinesResponse<LikedUsersResponse>

    /**
     * Reuses GetCollectionListResponse, so hashtag results are parsed with the same model as the
     * public collection list.
     */
    @GET("/ugc/collection/hashtagInfo")
    suspend fun hashtagInfo(
        @Query("hashtagId") hashtagId: String,
        @Query("cookie") cookie: String,
    ): CoroutinesResponse<GetCollectionListResponse>
}
