/*
 * Declares the Retrofit HTTP endpoints the feed feature uses to list, comment on, vote on, post
 * and report feeds. Every endpoint except uploadRecEvent is a suspend function returning
 * CoroutinesResponse, so callers such as GetFeedModel must call them from a coroutine. Retrofit
 * leaves a nullable query argument out of the URL when it is null.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.buddyglobal.feature.common.data.CommentReq
import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.feed.data.ChallengeResp
import com.lorrizo.buddyglobal.feature.feed.data.FeedCommentReq
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.GetFeedInfoResponse
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditInfo
import com.lorrizo.buddyglobal.feature.feed.data.PreAuditReq
import com.lorrizo.buddyglobal.feature.feed.data.SetFeedReq
import com.lorrizo.buddyglobal.feature.feed.data.SetVoteReq
import com.lorrizo.buddyglobal.feature.feed.data.UploadRecEventReq
import com.lorrizo.buddyglobal.feature.personal.data.ScreenShotResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface FeedRemoteService {
    /**
     * The type code is always sent. When toUid and hashtagId are null, both are dropped from the
     * query.
     */
    @GET("/social/feedList")
    suspend fun getFeedList(@Query("toUid") toUid:String?,@Query("cookie") cookie:String?,@Query("type") type:Int,@Query("hashtagId") hashtagId:String?):CoroutinesResponse<FeedListResponse>

    /**
     * Takes the same parameters as getFeedList and yields the same FeedListResponse; only the path
     * differs.
     */
    @GET("/social/feedListForYou")
    suspend fun getFeedListForYou(@Query("toUid") toUid:String?,@Query("cookie") cookie:String?,@Query("type") type:Int, @Query("hashtagId") hashtagId:String?):CoroutinesResponse<FeedListResponse>

    /**
     * Calls the image service rather than /social, and returns the album as a ScreenShotResponse.
     */
    @GET("/image/getAlbum")
    suspend fun screenshotList(@Query("toUid") toUid:String?,@Query("cookie") cookie:String?,@Query("type") type:Int):CoroutinesResponse<ScreenShotResponse>

    /**
     * feedId, topCommentId and commentId are each optional, so a caller can send any subset of
     * them.
     */
    @GET("/social/comments")
    suspend fun getSocialLists(@Query("type") type:Int,
                               @Query("cookie") cookie:String?,
                               @Query("feedId") feedId:String?,
                               @Query("topCommentId") topCommentId:String?,
                               @Query("commentId") commentId:String?,
                               ):
            CoroutinesResponse<UgcCommentListResponse>

    /**
     * Returns the same UgcCommentListResponse as getSocialLists, but keys comments by mapId plus
     * item, budActId and biz identifiers. bizType defaults to 1 for Kotlin callers, while fullName
     * has no default and must always be given.
     */
    @GET("/ugcmap/comments")
    suspend fun getCommentLists(@Query("type") type:Int,
                               @Query("cookie") cookie:String?,
                               @Query("mapId") mapId:String?,
                               @Query("topCommentId") topCommentId:String?,
                               @Query("commentId") commentId:String?,
                               @Query("itemId") itemId:String?,
                               @Query("budActId") budActId:String?,
                               @Query("bizId") bizId:String?,
                               @Query("bizType") bizType:Int=1,
                                @Query("fullName") fullName:Int
    ):CoroutinesResponse<UgcCommentListResponse>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, while the
     * other endpoints start at the host root.
     */
    @POST("social/setVote")
    suspend fun setVote(@Body setVoteReq: SetVoteReq):CoroutinesResponse<Any>

    /**
     * Posts to the same endpoint as setSocialComment; only the body type differs, CommentReq here
     * against FeedCommentReq there.
     */
    @POST("/social/setComment")
    suspend fun setFeedComment(@Body commentReq: CommentReq):CoroutinesResponse<UgcVoteMapResponse>

    @POST("/social/setComment")
    suspend fun setSocialComment(@Body commentReq: FeedCommentReq):CoroutinesResponse<UgcVoteMapResponse>

    @POST("/social/postFeed")
    suspend fun postFeed(@Body setFeedReq: SetFeedReq):CoroutinesResponse<FeedInfo>

    /**
     * Not a suspend call: the request is sent only once the returned Observable is subscribed.
     */
    @POST("/recommend/uploadRecEvent")
    fun uploadRecEvent(@Body uploadRecEventReq: UploadRecEventReq): Observable<Response<Any>>

    @POST("/vod/preAudit")
    suspend fun preAudit(@Body preAuditReq: PreAuditReq):CoroutinesResponse<PreAuditInfo>

    @GET("/recommend/feedChallenge")
    suspend fun getChallengeList(@Query("cookie") cookie: String?):CoroutinesResponse<ChallengeResp>

    /**
     * feedId is non-null, so it is always present in the query; rsFeedback is sent exactly as
     * given.
     */
    @GET("/social/feedInfo")
    suspend fun getFeedInfo(@Query("feedId") feedId: String,
                            @Query("rsFeedback") rsFeedback: Int):CoroutinesResponse<GetFeedInfoResponse>

    /**
     * Sends a bare POST with no body and no parameters.
     */
    @POST("/social/updateFeedViewTime")
    suspend fun updateFeedViewTime():CoroutinesResponse<Any>

    @POST("/aiBuddy/postEvent")
    suspend fun postEvent(@Body postEventReq: PostEventReq):CoroutinesResponse<Any>


}
