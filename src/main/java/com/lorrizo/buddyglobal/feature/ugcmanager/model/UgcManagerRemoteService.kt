package com.lorrizo.buddyglobal.feature.ugcmanager.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.login.data.PublishedListResponse
import com.lorrizo.buddyglobal.feature.personal.data.HistoryListResponse
import com.lorrizo.buddyglobal.feature.ugcmanager.data.UgcListResponse
import com.lorrizo.buddyglobal.feature.unity.data.LikedListResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each method maps to a GET request; every parameter becomes a query string entry under the given
 * name.
 */
interface UgcManagerRemoteService {

    /**
     * 获取已发布稿件列表
     *
     * @param cookie 分页标识
     * @param toUid 想要访问的uid
     * @param dataType 数据类型
     * @param collectionId 集合id
     * @param dataSubType 每种数据下内部的分类
     */
    @GET("/ugcmap/publishList")
    suspend fun getPublishList(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("dataType") dataType: Int,
        @Query("collectionId") collectionId: String,
        @Query("dataSubType") dataSubType: Int,
    ): CoroutinesResponse<PublishedListResponse>

    /**
     * 获取最爱列表
     *
     * @param cookie 分页标识
     * @param toUid 想要访问的uid
     * @param dataType 数据类型
     * @param listType 列表类型
     * @param collectionId 集合id
     */
    @GET("/ugcmap/favoriteList")
    suspend fun getFavoriteList(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("dataType") dataType: Int,
        @Query("listType") listType: Int,
        @Query("collectionId") collectionId: String,
    ): CoroutinesResponse<LikedListResponse>

    /**
     * 获取体验记录列表
     *
     * @param cookie 分页标识
     * @param toUid 想要访问的uid
     * @param dataType 数据类型
     * @param collectionId 集合id
     * @param filterUgcIds 需要过滤掉的ugcid列表
     */
    @GET("/ugcmap/experienceList")
    suspend fun getExperienceList(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String,
        @Query("dataType") dataType: Int,
        @Query("collectionId") collectionId: String,
        @Query("filterUgcIds") filterUgcIds: String,
    ): CoroutinesResponse<HistoryListResponse>

    /**
     * 搜索库存
     *
     * @param searchWord 搜索关键词
     */
    @GET("/search/inventory")
    suspend fun searchInventory(
        @Query("searchWord") searchWord: String,
        @Query("queryType") queryType: Int,
        @Query("dataType") dataType: Int,
        @Query("isDc") isDc: Int,
        @Query("cookie") cookie: String,
        @Query("giftStatus") giftStatus: Int,
    ): CoroutinesResponse<UgcListResponse>
}
