/*
 * Declares the Retrofit GET endpoints that HomepageModel calls. Each is a suspend function whose
 * arguments become query parameters and whose body is decoded into a CoroutinesResponse of the
 * matching data class. Four endpoints carry a fixed path that is resolved against the Retrofit
 * base URL. getHomePageLists has no path in its annotation and takes its path from its @Url
 * argument instead.
 */
package com.lorrizo.buddyglobal.feature.homepage.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageListResponse
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageResponse
import com.lorrizo.buddyglobal.feature.homepage.data.KingdomCheckResponse
import com.lorrizo.buddyglobal.feature.homepage.data.OfficialRecommendResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomepageRemoteService {

    @GET("/recommend/banner")
    suspend fun getBannerLists(
        @Query("dataType") dataType: Int,
    ): CoroutinesResponse<BannerListResponse>

    @GET("/recommend/officialRecommend")
    suspend fun getOfficialRecommend(
        @Query("recommendTypeId") recommendTypeId: String,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<OfficialRecommendResponse>

    @GET("/recommend/homePage")
    suspend fun getHomePage(@Query("cookie") cookie: String, @Query("dataType") dataType: Int): CoroutinesResponse<HomePageResponse>

    @GET
    suspend fun getHomePageLists(
        @Url url: String = "/ugcmap/homePageList",
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
        @Query("entryPage") entryPage: Int
    ): CoroutinesResponse<HomePageListResponse>

    /**
     * 检查王国是否已解锁
     */
    @GET("/downtown/unlockCheck")
    suspend fun checkKingdom(
        @Query("kingdomId") downtownId: String,
        @Query("reqType") reqType: Int
    ): CoroutinesResponse<KingdomCheckResponse>
}
