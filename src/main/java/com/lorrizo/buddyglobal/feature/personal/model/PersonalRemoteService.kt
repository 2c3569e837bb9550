/*
 * Declares the Retrofit endpoints behind the personal feature: profile, relations, album,
 * verification, reporting, blocking, pronouns and creator selling data. Every method is a suspend
 * call returning CoroutinesResponse. GET methods send their arguments as query parameters, and
 * POST methods send one body object through the configured converter. The paths start with a
 * slash, so Retrofit resolves them from the base URL's host root.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserRelationResponse
import com.lorrizo.buddyglobal.feature.personal.data.CreatorInsightResponse
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineServerResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineStatusReq
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineStatusResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetPublicProfileResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyStatusResponse
import com.lorrizo.buddyglobal.feature.personal.data.ReportListResponse
import com.lorrizo.buddyglobal.feature.personal.data.ScreenShotResponse
import com.lorrizo.buddyglobal.feature.personal.data.SearchPronounsResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetBannerReq
import com.lorrizo.buddyglobal.feature.personal.data.SetBioReq
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockRequest
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsReq
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsResponse
import com.lorrizo.buddyglobal.feature.personal.data.SetReportReq
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotReq
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotResponse
import com.lorrizo.buddyglobal.feature.personal.data.UgcMyGamesResponse
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellOrdersResponse
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellPublishItemsResponse
import com.lorrizo.buddyglobal.feature.personal.data.VipStatusResponse
import com.lorrizo.buddyglobal.feature.team.data.TeamListResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PersonalRemoteService {

    /**
     * toUid names the profile to load, and entryPage is sent as an Int query value.
     */
    @GET("/image/getUserInfo")
    suspend fun getUserInfo(
        @Query("toUid")
        toUid: String,
        @Query("entryPage")
        entryPage: Int,
    ): CoroutinesResponse<GetUserInfoResponse>

    // user's relationship
    @GET("/social/userRelation")
    suspend fun userRelation(@Query("toUid") toUid: String): CoroutinesResponse<UserRelationResponse>

    /**
     * Takes no user id, unlike getUserInfo. GetVerifyStatusModel calls getVerifyStatus, not this
     * method.
     */
    @GET("/image/vipStatus")
    suspend fun vipStatus(): CoroutinesResponse<VipStatusResponse>

    /**
     * All three values go into the query string; cookie is passed through as an opaque string.
     */
    @GET("/image/getAlbum")
    suspend fun screenshotList(
        @Query("toUid") toUid: String,
        @Query("cookie") cookie: String,
        @Query("type") type: Int
    ): CoroutinesResponse<ScreenShotResponse>

    /**
     * A caller that omits toUid sends it as an empty value; the parameter is not left out, because
     * Retrofit skips only null query values.
     */
    @GET("/social/teamList")
    suspend fun getTeamList(
        @Query("cookie") cookie: String,
        @Query("toUid") toUid: String = "",
    ): CoroutinesResponse<TeamListResponseData>

    /**
     * Takes no parameters and returns ReportListResponse.
     */
    @GET("/other/reportOptions")
    suspend fun reportOptions(): CoroutinesResponse<ReportListResponse>

    /**
     * The reply payload is typed Any, so its shape is not declared here; the same holds for
     * setVerify, setPortrait, setBanner, setBio and experience.
     */
    @POST("/other/report")
    suspend fun setReport(@Body seReportReq: SetReportReq): CoroutinesResponse<Any>

    /**
     * Posts a GetVerifyConditionsRequest body, while getVerifyConditions below sends only an Int
     * query.
     */
    @POST("/image/setVerify")
    suspend fun setVerify(@Body getVerifyConditionsRequest: GetVerifyConditionsRequest): CoroutinesResponse<Any>

    /**
     * Posts a SetScreenshotReq body and expects a SetScreenshotResponse.
     */
    @POST("/image/setPhoto")
    suspend fun setPhoto(@Body deleteScreenshotReq: SetScreenshotReq): CoroutinesResponse<SetScreenshotResponse>

    /**
     * Posts a SetPortraitReq body.
     */
    @POST("/image/setPortrait")
    suspend fun setPortrait(@Body setPortraitReq: SetPortraitReq): CoroutinesResponse<Any>

    /**
     * This is the endpoint SetBannerModel.setBanner calls.
     */
    @POST("/image/setBanner")
    suspend fun setBanner(@Body setBannerReq: SetBannerReq): CoroutinesResponse<Any>

    /**
     * Posts a SetBioReq body.
     */
    @POST("/image/setBio")
    suspend fun setBio(@Body setBioReq: SetBioReq): CoroutinesResponse<Any>

    /**
     * Every verification the signed-in user has applied for, with its status.
     */
    @GET("/image/getVerifyStatus")
    suspend fun getVerifyStatus(): CoroutinesResponse<GetVerifyStatusResponse>

    /**
     * verifyTagType is the single Int query value selecting which conditions are returned.
     */
    @GET("/image/getVerifyConditions")
    suspend fun getVerifyConditions(@Query("verifyTagType") verifyTagType: Int): CoroutinesResponse<GetVerifyConditionsResponse>

    /**
     * The path names server info, while the response type is GetOnlineServerResponse.
     */
    @GET("/image/getServerInfo")
    suspend fun getServerInfo(@Query("toUid") toUid: String): CoroutinesResponse<GetOnlineServerResponse>

    /**
     * Posts a SetBlockRequest body and expects a typed SetBlockResponse.
     */
    @POST("/social/setBlock")
    suspend fun setBlock(@Body setBlockRequest: SetBlockRequest): CoroutinesResponse<SetBlockResponse>

    /**
     * A POST with a request body rather than a query, and called by
     * GetUserOnlineStatusMode.getOnlineStatus.
     */
    @POST("/image/batchOnlineStatus")
    suspend fun batchOnlineStatus(@Body req: GetOnlineStatusReq): CoroutinesResponse<GetOnlineStatusResponse>

    /**
     * Returns a typed SetPronounsResponse.
     */
    @POST("/image/setPronouns")
    suspend fun setPronouns(@Body setPronounsReq: SetPronounsReq): CoroutinesResponse<SetPronounsResponse>

    /**
     * Used by SearchPronounsModel; Retrofit URL-encodes keyword.
     */
    @GET("/search/pronouns")
    suspend fun searchPronouns(@Query("keyword") keyword: String): CoroutinesResponse<SearchPronounsResponse>

    /**
     * Lives under the ugcmap path rather than image, and needs only toUid.
     */
    @GET("/ugcmap/publicProfile")
    suspend fun getPublicProfile(
        @Query("toUid") toUid: String
    ): CoroutinesResponse<GetPublicProfileResponse>

    /**
     * Shares its cookie and dataType query pair with ugcSellPublishItems.
     */
    @GET("/ugcSell/orders")
    suspend fun ugcSellOrders(
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
    ): CoroutinesResponse<UgcSellOrdersResponse>

    /**
     * Same query parameters as ugcSellOrders, with a different path and response type.
     */
    @GET("/ugcSell/publishItems")
    suspend fun ugcSellPublishItems(
        @Query("cookie") cookie: String,
        @Query("dataType") dataType: Int,
    ): CoroutinesResponse<UgcSellPublishItemsResponse>

    /**
     * The method name differs from its path, mapIncentiveList; only cookie is sent.
     */
    @GET("/ugcSell/mapIncentiveList")
    suspend fun ugcMyGames(
        @Query("cookie") cookie: String,
    ): CoroutinesResponse<UgcMyGamesResponse>

    /**
     * Takes no parameters.
     */
    @GET("/ugcSell/creatorInsight")
    suspend fun creatorInsight(): CoroutinesResponse<CreatorInsightResponse>

    /**
     * Posts an ExperienceReq body.
     */
    @POST("/ugcmap/experience")
    suspend fun experience(@Body experienceReq: ExperienceReq): CoroutinesResponse<Any>
}
