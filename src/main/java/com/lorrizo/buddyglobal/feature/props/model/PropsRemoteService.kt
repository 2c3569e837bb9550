/*
 * Declares the Retrofit endpoints that the props feature's model classes call through apiStores,
 * covering UGC maps, recommendation lists, payment and short links. Each suspend method returns a
 * CoroutinesResponse and is awaited inside a coroutine. createShortUrl is the only method that
 * returns an RxJava Observable instead.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.data.QuoteListResponse
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import com.lorrizo.buddyglobal.feature.props.data.ShortUrlBean
import com.lorrizo.buddyglobal.feature.props.data.ShortUrlResponse
import com.lorrizo.buddyglobal.feature.props.data.StoreViewAllResponse
import com.lorrizo.buddyglobal.feature.props.data.StoryModeConfigResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface PropsRemoteService {
    /**
     * The leading slash makes the path resolve from the host root of the base URL, so any path
     * segment in the base URL is dropped. The cookie is sent as a query parameter, not as a
     * header.
     */
    @GET("/ugcmap/ugcTemplates")
    suspend fun getUgcTemplates(
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
        @Query("dataSubType") dataSubType: Int
    ): CoroutinesResponse<UgcGetMapTempLateResponse>

    @GET("/ugcmap/getStoryModeConfig")
    suspend fun getStoryModeConfig(
        @Query("dataType") dataType: Int
    ): CoroutinesResponse<StoryModeConfigResponse>

    @GET("/ugcmap/quoteList")
    suspend fun getQuoteLists(
        @Query("mapId") mapId: String,
        @Query("listType") listType: Int,
        @Query("cookie") cookie: String
    ): CoroutinesResponse<QuoteListResponse>

    @POST("/ugcmap/setLike")
    suspend fun setLike(@Body setLikeReq: SetLikeReq):CoroutinesResponse<Any>

    @GET("/recommend/homePageDetail")
    suspend fun getStoreViewAllLists(
        @Query("cookie") cookie: String,
        @Query("sectionType") sectionType: String,
        @Query("recommendTypeId") recommendTypeId: String
    ): CoroutinesResponse<StoreViewAllResponse>

    @GET("/pay/prePayCheck")
    suspend fun prePayCheck(@Query("ugcId") ugcId: String):CoroutinesResponse<PrePayCheckResponse>

    @POST("/pay/purchasePaidUgc")
    suspend fun purchasePaidUgc(@Body purchasePaidUgcReq: PurchasePaidUgcReq): CoroutinesResponse<Any>

    /**
     * This method is not suspend, so no request is sent until the Observable is subscribed.
     * Retrofit needs an RxJava call adapter to return this type.
     */
    @POST("/other/shortLink")
    fun createShortUrl(@Body shortUrlBean: ShortUrlBean): Observable<Response<ShortUrlResponse>>
}
