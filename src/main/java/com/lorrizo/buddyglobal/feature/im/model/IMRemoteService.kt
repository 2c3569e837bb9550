/*
 * Declares the Retrofit endpoints for chats, group chats and channels, explore sections, sharing
 * and events; each is a suspend function returning a CoroutinesResponse around its payload type.
 * GET methods pass their arguments as URL query parameters, while POST methods send one request
 * object as the body through the converter the Retrofit instance is built with. Models such as
 * GroupChatManageModel call these through apiStores inside withContext(Dispatchers.IO) and hand
 * the result to HttpExceptionHandle. Endpoints typed CoroutinesResponse<Any> carry no typed
 * payload.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.im.data.ChatPostEvent
import com.lorrizo.buddyglobal.feature.im.data.ConversationListRequest
import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse
import com.lorrizo.buddyglobal.feature.im.data.DeleteMessageBody
import com.lorrizo.buddyglobal.feature.im.data.ExploreCollectionResp
import com.lorrizo.buddyglobal.feature.im.data.ExploreSectionResp
import com.lorrizo.buddyglobal.feature.im.data.GetRongTokenResponse
import com.lorrizo.buddyglobal.feature.im.data.GroupChatManageResponse
import com.lorrizo.buddyglobal.feature.im.data.GroupChatMembersResponse
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.GroupChatResponse
import com.lorrizo.buddyglobal.feature.im.data.GroupMemberListResp
import com.lorrizo.buddyglobal.feature.im.data.LandingPageReq
import com.lorrizo.buddyglobal.feature.im.data.LandingPageRes
import com.lorrizo.buddyglobal.feature.im.data.MessageListRequest
import com.lorrizo.buddyglobal.feature.im.data.MessageListResponse
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.data.PreviewLinkReq
import com.lorrizo.buddyglobal.feature.im.data.ReorderCategoryListBody
import com.lorrizo.buddyglobal.feature.im.data.ReorderChannelListBody
import com.lorrizo.buddyglobal.feature.im.data.ReplyVideoMessageReq
import com.lorrizo.buddyglobal.feature.im.data.SendUGMsgReq
import com.lorrizo.buddyglobal.feature.im.data.SetAdminReq
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryReq
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryResp
import com.lorrizo.buddyglobal.feature.im.data.SetChannelReq
import com.lorrizo.buddyglobal.feature.im.data.SetChannelResp
import com.lorrizo.buddyglobal.feature.im.data.UpdateMsgReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IMRemoteService {

    /**
     * The conversation list request is sent as a POST body, so its fields do not appear in the
     * URL.
     */
    @POST("/chat/getChatListInfo")
    suspend fun getChatListInfo(
        @Body conversationListRequest: ConversationListRequest
    ): CoroutinesResponse<ConversationListResponse>

    /**
     * isRetry is an Int query value, not a Boolean, so the server receives a number.
     */
    @GET("/chat/getRongToken")
    suspend fun getRongToken(
        @Query("isRetry") isRetry: Int,
    ): CoroutinesResponse<GetRongTokenResponse>

    /**
     * All five values become query parameters, including cookie, so the cookie travels in the URL
     * rather than in an HTTP Cookie header.
     */
    @GET("/chat/groupChatUserList")
    suspend fun getGroupChatMembers(
        @Query("targetId") targetId: String,
        @Query("listType") listType: Int,
        @Query("cookie") cookie: String,
        @Query("scope") scope: Int,
        @Query("fullName") fullName: Int
    ): CoroutinesResponse<GroupChatMembersResponse>

    /**
     * GroupChatManageModel calls this; targetId alone selects which group's management page is
     * returned.
     */
    @GET("/chat/groupManagePg")
    suspend fun groupChatManage(
        @Query("targetId") targetId: String
    ): CoroutinesResponse<GroupChatManageResponse>

    @POST("/chat/setGroupChat")
    suspend fun setGroupChat(
        @Body groupChatRequest: GroupChatRequest
    ): CoroutinesResponse<GroupChatResponse>

    /**
     * The announcement text goes into the query string, so Retrofit URL-encodes it instead of
     * sending it as a body.
     */
    @GET("/chat/setGroupAnnouncement")
    suspend fun setGroupChatAnnouncement(
        @Query("announcement") announcement: String,
        @Query("targetId") targetId: String,
    ): CoroutinesResponse<Any>

    //渠道
    @POST("/chat/reorderChannelList")
    suspend fun reorderChannelList(@Body body: ReorderChannelListBody): CoroutinesResponse<Any>

    //分组
    @POST("/chat/setCategory")
    suspend fun setCategory(@Body setCategoryReq: SetCategoryReq): CoroutinesResponse<SetCategoryResp>

    @POST("/chat/setChannel")
    suspend fun setChannel(@Body setChannelReq: SetChannelReq): CoroutinesResponse<SetChannelResp>

    /**
     * Message history is fetched with POST, so the MessageListRequest is sent as a body.
     */
    @POST("/chat/msgListInfo")
    suspend fun getMsgListInfo(@Body messageListRequest: MessageListRequest): CoroutinesResponse<MessageListResponse>

    @POST("/chat/reorderCategoryList")
    suspend fun reorderCategoryList(@Body body: ReorderCategoryListBody): CoroutinesResponse<Any>

    /**
     * The explore list and its detail both take the cookie as a query value; the detail call
     * narrows the request with sectionId.
     */
    @GET("/recommend/getMallExploreList")
    suspend fun getExploreList(@Query("cookie") cookie: String): CoroutinesResponse<ExploreSectionResp>

    @GET("/recommend/getMallExploreDetail")
    suspend fun getExploreCollectionList(
        @Query("cookie") cookie: String,
        @Query("sectionId") sectionId: String
    ): CoroutinesResponse<ExploreCollectionResp>

    @POST("/chat/sendUGMsg")
    suspend fun sendUGMsg(@Body req: SendUGMsgReq): CoroutinesResponse<Any>

    @POST("/social/multiShare")
    suspend fun multiShare(@Body multiShareReq: MultiShareReq): CoroutinesResponse<Any>

    @POST("/facade/preview")
    suspend fun setPreviewLink(@Body req: PreviewLinkReq): CoroutinesResponse<Any>

    @POST("/chat/landingPage/set")
    suspend fun setLandingPage(@Body req: LandingPageReq): CoroutinesResponse<Any>

    /**
     * Pairs with setLandingPage: the setter posts a LandingPageReq body, while this reader takes
     * only targetId as a query value.
     */
    @GET("/chat/landingPage/Info")
    suspend fun getLandingPage(@Query("targetId") targetId: String): CoroutinesResponse<LandingPageRes>

    @POST("/chat/setAdmin")
    suspend fun setAdmin(@Body req: SetAdminReq): CoroutinesResponse<Any>

    @POST("/chat/deleteMsg")
    suspend fun deleteMsg(@Body req: DeleteMessageBody): CoroutinesResponse<Any>

    @POST("/chat/updateMsg")
    suspend fun updateMsg(@Body req: UpdateMsgReq): CoroutinesResponse<Any>

    /**
     * Posts to /task, outside the /chat paths, through the same service instance.
     */
    @POST("/task/postEvent")
    suspend fun postEvent(@Body req: ChatPostEvent):CoroutinesResponse<Any>

    @POST("chat/msgReply/video")
    suspend fun replyVideoMessage(@Body req: ReplyVideoMessageReq): CoroutinesResponse<Any>

    /**
     * Reads team members under /social rather than /chat, keyed by teamId; GroupMemberModel is its
     * caller here.
     */
    @GET("/social/teamMembers")
    suspend fun getGroupMemberList(
        @Query("cookie") cookie: String,
        @Query("teamId") teamId:String
    ) : CoroutinesResponse<GroupMemberListResp>

}
