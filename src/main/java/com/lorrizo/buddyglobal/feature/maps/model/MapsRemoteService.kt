/*
 * Declares the Retrofit endpoints for the map feature: two RxJava Observable calls that both post
 * a UgcVoteOrStepMap to the same setComment path, and suspend calls that return CoroutinesResponse
 * directly for detail, leaderboard, public servers, photos, token check and settings. Query values
 * come straight from the method arguments. MapsModel wraps the calls it uses with its own
 * threading, error handling and callbacks.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.login.data.SetMapResponse
import com.lorrizo.buddyglobal.feature.maps.data.CheckTokenResponse
import com.lorrizo.buddyglobal.feature.maps.data.MapAlbumListResponse
import com.lorrizo.buddyglobal.feature.maps.data.MapDetailResponse
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerCountResp
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerListResponse
import com.lorrizo.buddyglobal.feature.maps.data.RankingListResponse
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.props.data.UgcVoteOrStepMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface MapsRemoteService {
    
    /**
     * Shares its path with commentMap below; only the declared response type differs, so the
     * request's type field carries the action.
     */
    @POST("/ugcmap/setComment")
    fun voteOrStepMap(@Body ugcVoteMap: UgcVoteOrStepMap): Observable<Response<Any>>

    @POST("/ugcmap/setComment")
    fun commentMap(@Body ugcVoteMap: UgcVoteOrStepMap): Observable<Response<UgcVoteMapResponse>>
    
    /**
     * Both mapId and recommendId are sent as query parameters; an empty recommendId is still
     * included.
     */
    @GET("/ugcmap/info")
    suspend fun getMapDetail(@Query("mapId") mapId: String,
                              @Query("recommendId") recommendId: String):
    CoroutinesResponse<MapDetailResponse>

    /**
     * The cookie travels as a query parameter, as it also does in the server-list and photo-list
     * calls.
     */
    @GET("/engine/getGlobalLeaderboard")
    suspend fun getRankingList(@Query("mapId") mapId: String,
                               @Query("cookie") cookie: String):
            CoroutinesResponse<RankingListResponse>

    @GET("/ugcmap/publicServerList")
    suspend fun getPublicServerList(@Query("mapId") mapId: String,
                               @Query("cookie") cookie: String):
            CoroutinesResponse<PublicServerListResponse>

    /**
     * dataType is an Int query value passed through unchanged.
     */
    @GET("/ugcmap/publicServerCount")
    suspend fun getPublicServerCount(@Query("mapId") mapId: String,
                                     @Query("dataType") dataType: Int):
            CoroutinesResponse<PublicServerCountResp>

    /**
     * Returns the map's album list for the given mapId and cookie.
     */
    @GET("/ugcmap/photoList")
    suspend fun getPhotoList(@Query("mapId") mapId: String,
                                     @Query("cookie") cookie: String):
            CoroutinesResponse<MapAlbumListResponse>

    /**
     * 验证token过期
     */
    @GET("/npc/checkToken")
    suspend fun checkToken(): CoroutinesResponse<CheckTokenResponse>

    /**
     * 设置功能
     */
    @POST("/ugcmap/set")
    suspend fun setMap(@Body setMapReq: SetMapReq): CoroutinesResponse<SetMapResponse>

}
