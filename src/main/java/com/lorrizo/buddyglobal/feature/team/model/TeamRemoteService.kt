/*
 * Declares the Retrofit endpoints that the team and chat features call: team listing and info,
 * member lists and management, group-chat invites, creating, assigning, ordering and deleting
 * roles, channel role permissions, and searches over roles and kicked members. GET methods send
 * their arguments as URL query parameters. POST methods send one request object as the body
 * through the configured converter. Each method is a suspend function that returns
 * CoroutinesResponse. TeamManageMemberModel and TeamMemberListModel wrap these calls on the IO
 * dispatcher and pass the results through HttpExceptionHandle.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.buddyglobal.feature.im.data.AddChannelRoleReq
import com.lorrizo.buddyglobal.feature.im.data.AddMemberRoleReq
import com.lorrizo.buddyglobal.feature.im.data.DeleteRoleReq
import com.lorrizo.buddyglobal.feature.im.data.KickedMemberListResp
import com.lorrizo.buddyglobal.feature.im.data.RoleResponse
import com.lorrizo.buddyglobal.feature.im.data.SearchRoleListResp
import com.lorrizo.buddyglobal.feature.im.data.SetRoleReq
import com.lorrizo.buddyglobal.feature.im.data.SetRoleResp
import com.lorrizo.buddyglobal.feature.im.data.SetServerMemberReq
import com.lorrizo.buddyglobal.feature.im.data.SortRoleData
import com.lorrizo.buddyglobal.feature.im.data.SubChannelRoleReq
import com.lorrizo.buddyglobal.feature.im.data.SubMemberRoleReq
import com.lorrizo.buddyglobal.feature.im.data.UpdateChannelRolePermissionReq
import com.lorrizo.buddyglobal.feature.im.data.UserManagePermissionResp
import com.lorrizo.buddyglobal.feature.team.data.GroupChatInviteResponse
import com.lorrizo.buddyglobal.feature.team.data.SetInviteRequest
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamResponse
import com.lorrizo.buddyglobal.feature.team.data.TeamGroupListResponse
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamListResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamManageMember
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberListResposeData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TeamRemoteService {

    /**
     * Every path starts with '/', so Retrofit resolves it against the host root of the base URL
     * and drops any path segment in the base URL. toUid defaults to an empty string. Retrofit
     * leaves out only null query values, so the parameter is still sent.
     */
    @GET("/social/teamList")
    suspend fun getTeamList(@Query("cookie") cookie: String, @Query("toUid") toUid: String = "") : CoroutinesResponse<TeamListResponseData>

    @GET("/social/teamInfo")
    suspend fun getTeamHome(@Query("teamId") teamId: String): CoroutinesResponse<TeamHomeResponseData>

    /**
     * Each parameter name maps one-to-one to a query key. The Int flags and enum values are sent
     * as their decimal numbers, and TeamMemberListModel's doc comment describes what they mean.
     */
    @GET("/social/teamMemberList")
    suspend fun getTeamMemberLists(
        @Query("teamId") teamId: String,
        @Query("cookie") cookie: String,
        @Query("scope") scope: Int,
        @Query("excludeMyself") excludeMyself: Int,
        @Query("targetId") targetId: String,
        @Query("listType") listType: Int,
        @Query("roleId") roleId: String,
        @Query("channelId") channelId: String,
        @Query("isNeedRole") isNeedRole: Int,
        @Query("fullName") fullName: Int
    ): CoroutinesResponse<TeamMemberListResposeData>

    /**
     * The response data is typed Any, so it is not mapped to a specific class. The same holds for
     * every other method here that returns CoroutinesResponse<Any>.
     */
    @POST("/social/manageTeamMember")
    suspend fun manageMember(@Body teamManageMember: TeamManageMember): CoroutinesResponse<Any>

    @GET("/social/teamGroupList")
    suspend fun teamGroupList(@Query("teamId") teamId: String,@Query("cookie") cookie: String): CoroutinesResponse<TeamGroupListResponse>

    @GET("/chat/groupChatInviteList")
    suspend fun groupChatInviteList(@Query("cookie") cookie: String): CoroutinesResponse<GroupChatInviteResponse>

    @POST("/chat/SetInvite")
    suspend fun setInvite(@Body body: SetInviteRequest): CoroutinesResponse<Any>

    @POST("/chat/setRole")
    suspend fun setRole(@Body setRoleReq: SetRoleReq): CoroutinesResponse<SetRoleResp>

    /**
     * Takes only roleId and no cookie, unlike the list and search calls.
     */
    @GET("/chat/getRole")
    suspend fun getRole(
        @Query("roleId") roleId: String
    ): CoroutinesResponse<RoleResponse>
    @POST("/chat/addChannelRole")
    suspend fun addChannelRole(@Body addChannelRoleReq: AddChannelRoleReq): CoroutinesResponse<Any>

    @POST("/chat/subChannelRole")
    suspend fun subChannelRole(@Body subChannelRoleReq: SubChannelRoleReq): CoroutinesResponse<Any>

    @POST("/chat/addMemberRole")
    suspend fun addMemberRole(@Body addMemberRoleReq: AddMemberRoleReq): CoroutinesResponse<Any>

    @POST("/chat/subMemberRole")
    suspend fun subMemberRole(@Body subMemberRoleReq: SubMemberRoleReq): CoroutinesResponse<Any>

    @POST("/chat/deleteRole")
    suspend fun deleteRole(@Body deleteRoleReq: DeleteRoleReq): CoroutinesResponse<Any>

    @POST("/chat/setServerMember")
    suspend fun setServerMember(@Body setServerMemberReq: SetServerMemberReq): CoroutinesResponse<Any>

    /**
     * All four values are non-null Strings, so callers must pass a value for each one, even when
     * they do not want a filter, and each is sent as a query parameter.
     */
    @GET("/search/role")
    suspend fun searchRole(@Query("searchWord") searchWord: String,
                           @Query("targetId") targetId: String,
                           @Query("cookie") cookie: String,
                           @Query("channelId") channelId: String): CoroutinesResponse<SearchRoleListResp>

    /**
     * Create, modify and delete share this one endpoint; SetTeamReq.type picks the operation.
     */
    @POST("/social/setTeam")
    suspend fun setTeam(@Body setTeamReq: SetTeamReq): CoroutinesResponse<SetTeamResponse>

    @POST("/social/setTeamMember")
    suspend fun setTeamMember(@Body setTeamMemberReq: SetTeamMemberReq): CoroutinesResponse<Any>

    @POST("/chat/updateChannelRolePermission")
    suspend fun updateChannelRolePermission(@Body updateChannelRolePermissionReq: UpdateChannelRolePermissionReq): CoroutinesResponse<Any>

    /**
     * Uses the same search pattern as searchRole but has no channel filter. The argument order is
     * searchWord, cookie, targetId, which differs from searchRole's searchWord, targetId, cookie.
     * All three are Strings, so swapped arguments would still compile.
     */
    @GET("/search/kickedMemberList")
    suspend fun kickedMemberList(@Query("searchWord") searchWord: String,
                                 @Query("cookie") cookie: String,
                                 @Query("targetId") targetId: String): CoroutinesResponse<KickedMemberListResp>
    @POST("/chat/sortRole")
    suspend fun sortRole(@Body body: SortRoleData): CoroutinesResponse<Any>

    /**
     * The query key is ultraGroupId, while the other calls here identify their scope by teamId,
     * roleId or channelId.
     */
    @GET("/chat/getUserManagePermission")
    suspend fun getUserManagePermission(@Query("ultraGroupId") ultraGroupId: String): CoroutinesResponse<UserManagePermissionResp>
}
