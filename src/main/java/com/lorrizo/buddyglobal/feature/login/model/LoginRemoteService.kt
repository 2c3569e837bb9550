/*
 * Declares the Retrofit HTTP endpoints for sign-in, account removal, social lists, app
 * configuration and profile setup. Most methods are suspend functions returning
 * CoroutinesResponse, which is how LogoutModel and RecordPushTokenModel call them. logoutForUnity
 * and recordChangeToken instead return RxJava Observables of Response, on the same paths as logout
 * and recordPushToken. Every path starts with a slash, so Retrofit resolves it from the host root
 * of the base URL and drops any path segment the base URL carries. All query arguments are
 * non-null types, so each one is always sent.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.buddyglobal.feature.login.data.Area
import com.lorrizo.buddyglobal.feature.login.data.ConfigResponse
import com.lorrizo.buddyglobal.feature.login.data.DisplayBirthdayResponse
import com.lorrizo.buddyglobal.feature.login.data.FeedActivityListResponse
import com.lorrizo.buddyglobal.feature.login.data.GetRecommendCreatorResponse
import com.lorrizo.buddyglobal.feature.login.data.GetRecommendTeamsResponse
import com.lorrizo.buddyglobal.feature.login.data.IntimacyFriendListResponse
import com.lorrizo.buddyglobal.feature.login.data.LoginInfoResponse
import com.lorrizo.buddyglobal.feature.login.data.LoginReq
import com.lorrizo.buddyglobal.feature.login.data.LoginResponse
import com.lorrizo.buddyglobal.feature.login.data.PhoneLoginReq
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListResponse
import com.lorrizo.buddyglobal.feature.login.data.RecordPushTokenReq
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.data.RemoveQuickAdd
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeReq
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeResponse
import com.lorrizo.buddyglobal.feature.login.data.SetBirthDayReq
import com.lorrizo.buddyglobal.feature.login.data.SetBirthdayResponse
import com.lorrizo.buddyglobal.feature.login.data.SetGenderReq
import com.lorrizo.buddyglobal.feature.login.data.SetNickReq
import com.lorrizo.buddyglobal.feature.login.data.SetNickResponse
import com.lorrizo.buddyglobal.feature.login.data.SetThirdPartyReq
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameReq
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameResponse
import com.lorrizo.buddyglobal.feature.login.data.TeamApplicationListResponse
import com.lorrizo.buddyglobal.feature.login.data.TouristLoginResponse
import com.lorrizo.buddyglobal.feature.login.data.TranslationHotUpdate
import com.lorrizo.buddyglobal.feature.login.data.UnViewedNumResponse
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoReq
import com.lorrizo.buddyglobal.feature.personal.data.BatchGetPhotoInfoResponse
import com.lorrizo.buddyglobal.feature.personal.data.DeleteAccountReq
import com.lorrizo.buddyglobal.feature.unity.data.ChannelBind

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

/**
 * Retrofit builds the implementation from these annotations at runtime, so each method maps to
 * exactly one HTTP call.
 */
interface LoginRemoteService {

    @POST("/image/batchGetPhotoInfo")
    suspend fun batchGetPhotoInfo(@Body batchGetPhotoInfoReq: BatchGetPhotoInfoReq): CoroutinesResponse<BatchGetPhotoInfoResponse>

    /**
     * Takes no parameters; LogoutModel wraps this call and catches its exceptions.
     */
    @GET("/user/logout")
    suspend fun logout(): CoroutinesResponse<Any>

    /**
     * Same GET as logout, for RxJava callers: no request is made until the Observable is
     * subscribed, and each subscription sends a new one.
     */
    @GET("/user/logout")
    fun logoutForUnity(): Observable<Response<Any>>

    /**
     * Unlike logout, this posts a request body.
     */
    @POST("/user/delete")
    suspend fun deleteAccount(@Body deleteAccountReq: DeleteAccountReq): CoroutinesResponse<Any>

    /**
     * Returns the same LoginResponse type as loginByPhone, so both sign-in routes can share
     * handling.
     */
    @POST("/user/loginV2")
    suspend fun login(@Body loginReq: LoginReq): CoroutinesResponse<LoginResponse>

    //三方登录信息绑定
    @POST("/user/channelBind")
    suspend fun tripartiteLogin(@Body req: ChannelBind): CoroutinesResponse<Any>

    //获得符合条件的好友，包括是否在线、好友名称、组队状态等
    @GET("/social/relationList")
    suspend fun getRelationLists(
        //	1 包含本人、0 不包含本人
        @Query("includeSelf") includeSelf:Int,
        //	0综合、1好友、2陌生人
        @Query("type") type:Int,
        @Query("cookie") cookie:String,
        @Query("teamId") teamId:String,
        @Query("isOnline") isOnline:Int,
        @Query("fullName") fullName:Int
    ): CoroutinesResponse<RelationListResponse>

    //推荐新增好友列表
    @GET("/user/loginV2/getRecommendCreator")
    suspend fun getRecommendCreatorList(@Query("cookie") cookie:String): CoroutinesResponse<GetRecommendCreatorResponse>

    //推荐分区群列表
    @GET("/user/loginV2/getRecommendGroup")
    suspend fun getRecommendTeamList(@Query("cookie") cookie:String): CoroutinesResponse<GetRecommendTeamsResponse>

    //将本人账号切换至游客登录
    @GET("/other/touristLogin")
    suspend fun touristLogin(): CoroutinesResponse<TouristLoginResponse>

    //发送验证码
    @POST("/user/login/telephoneCode")
    suspend fun getVerifyCode(@Body req: SendVerifyCodeReq): CoroutinesResponse<SendVerifyCodeResponse>

    //手机登录
    @POST("/user/login/telephone")
    suspend fun loginByPhone(@Body req: PhoneLoginReq): CoroutinesResponse<LoginResponse>

    @GET("/user/login/info")
    suspend fun getLoginInfo(): CoroutinesResponse<LoginInfoResponse>

    //最近亲密交互好友列表
    @GET("/intimacy/friendList")
    suspend fun getIntimacyFriendList(@Query("cookie") cookie:String): CoroutinesResponse<IntimacyFriendListResponse>

    //好友动态列表
    @GET("/social/activityList")
    suspend fun getFeedActivityList(@Query("cookie") cookie:String): CoroutinesResponse<FeedActivityListResponse>

    //快速添加好友列表
    @GET("/social/quickAddList")
    suspend fun quickAddList(): CoroutinesResponse<QuickAddListResponse>


    //入队申请列表
    @GET("/social/teamApplicationList")
    suspend fun teamApplicationList(@Query("cookie") cookie:String): CoroutinesResponse<TeamApplicationListResponse>


    //移除不感兴趣 的好友 从行动列表里面
    @POST("/social/removeQuickAdd")
    suspend fun removeQuickAdd(@Body removeQuickAdd: RemoveQuickAdd): CoroutinesResponse<Any>


    /**
     * Like getLoginInfo and quickAddList, this sends no parameters.
     */
    @GET("/activity/num")
    suspend fun getUnViewedNum(): CoroutinesResponse<UnViewedNumResponse>

    //读取配置
    @GET("/other/configuration")
    suspend fun getConfig(@Query("env") env:Int): CoroutinesResponse<ConfigResponse>


    /**
     * Observable twin of recordPushToken. Both post the same RecordPushTokenReq to the same path,
     * so the server receives identical requests from either.
     */
    @POST("/other/recordPushToken")
    fun recordChangeToken(@Body recordPushTokenReq: RecordPushTokenReq): Observable<Response<Any>>

    /**
     * RecordPushTokenModel runs this on the IO dispatcher and turns any exception into an error
     * response.
     */
    @POST("/other/recordPushToken")
    suspend fun recordPushToken(@Body recordPushTokenReq: RecordPushTokenReq): CoroutinesResponse<Any>

    //返回用户所在的国家地区
    @GET("/user/getUserNation")
    suspend fun getCountryCode():CoroutinesResponse<Area>

    /**
     * Both values become query parameters. For example, platform "android" and version 3 give
     * /other/translationHotUpdateConfig?platform=android&version=3, with Retrofit URL-encoding the
     * platform string.
     */
    @GET("/other/translationHotUpdateConfig")
    suspend fun translationHotUpdateConfig(@Query("platform") platform:String,@Query("version") version:Int):CoroutinesResponse<TranslationHotUpdate>

    /**
     * Each profile setter under /image posts one request object. setGender and setThirdParty
     * declare the reply as Any, while the others decode a typed response.
     */
    @POST("/image/setBirthday")
    suspend fun setBirthDay(@Body setBirthDayReq: SetBirthDayReq): CoroutinesResponse<SetBirthdayResponse>

    @POST("/image/setGender")
    suspend fun setGender(@Body setGenderReq: SetGenderReq): CoroutinesResponse<Any>

    @POST("/image/setNick")
    suspend fun setNick(@Body setNickReq: SetNickReq): CoroutinesResponse<SetNickResponse>

    @POST("/image/setUserName")
    suspend fun setUserName(@Body setUserNameReq: SetUserNameReq): CoroutinesResponse<SetUserNameResponse>


    /**
     * Like setGender, this returns CoroutinesResponse<Any>, so no typed payload is decoded for the
     * caller.
     */
    @POST("/image/setThirdParty")
    suspend fun setThirdParty(@Body setThirdPartyReq: SetThirdPartyReq): CoroutinesResponse<Any>

    @GET("/user/displayBirthday")
    suspend fun displayBirthday(): CoroutinesResponse<DisplayBirthdayResponse>

}
