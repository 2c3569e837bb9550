/*
 * Declares the Retrofit endpoints for rating prompts, rating reports, follow actions and event
 * uploads, each as a suspend call that returns a CoroutinesResponse wrapper. The rating check and
 * the score report each send one integer as a query parameter on a GET. Subscribe and event upload
 * post a request object as the body. The models in this package build the implementation and call
 * it.
 */
package com.lorrizo.buddyglobal.basecommon.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.basecommon.data.LogEventReq
import com.lorrizo.buddyglobal.basecommon.data.RatingAppStatusResponse
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths start with a slash, so Retrofit resolves them against the host root of the base URL
 * and drops any path the base URL carries.
 */
interface CommonRemoteService{

    /**
     * 操作是否评分（操作弹窗出来的时候调用）
     * @param type 0=点赞收藏，1=点赞，2=评论，3=关注，4=添加好友，5=发布UGC，6=进入玩法
     */
    @GET("/other/getIfRating")
    suspend fun getIfRating(@Query("trigger")type: Int): CoroutinesResponse<RatingAppStatusResponse>

    /**
     * 上传评分结果
     * @param type 十位：是否弹出评分窗口（0=未弹出,1=已弹出）；个位：评分结果（1~5分，0=跳过）
     */
    @GET("/other/scoresReport")
    suspend fun scoresReport(@Query("operation_type")type: Int): CoroutinesResponse<Any>

    /**
     * 关注相关的
     */
    @POST("/social/setSubscribe")
    suspend fun setSubscribe(@Body setSubscribeReq: SetSubscribeReq): CoroutinesResponse<SetSubscribeResponse>

    /**
     * 上传事件日志
     */
    @POST("/other/uploadEvent")
    suspend fun uploadEvent(@Body reportEventReq: LogEventReq): CoroutinesResponse<Any>

}
