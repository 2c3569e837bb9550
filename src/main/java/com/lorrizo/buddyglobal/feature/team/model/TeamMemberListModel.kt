/*
 * Fetches one page of a team's member list through TeamRemoteService.getTeamMemberLists and runs
 * the call on the IO dispatcher. Each argument is forwarded unchanged as a query parameter. Any
 * Exception becomes a code-0 response with null data and is not rethrown.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberListResposeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamMemberListModel : UgcBaseModel<TeamRemoteService>() {

    /**
     * @param scope int类型(枚举) 管理权限范围
     * @param excludeMyself int 是否需要过滤掉当前用户
     * @param targetId String 从哪个id开始(分页用)
     * @param listType int类型(枚举) 查询排序
     * @param roleId string 查询该角色下的成员
     * @param channelId string 查询拥有该频道权限的成员
     * @param isNeedRole int 是否包含角色信息
     * */
    suspend fun getTeamMemberList(
        teamId: String,
        cookie: String,
        scope: Int,
        excludeMyself: Int,
        targetId: String,
        listType: Int,
        roleId: String,
        channelId: String,
        isNeedRole: Int,
        fullName: Int
    ): CoroutinesResponse<TeamMemberListResposeData> {
        return withContext(Dispatchers.IO) {
            try {
                // The arguments are passed by position. teamId/cookie and roleId/channelId are
                // adjacent String pairs, so reordering either signature would still compile but
                // send swapped values.
                HttpExceptionHandle.handleResponse(
                    apiStores.getTeamMemberLists(
                        teamId,
                        cookie,
                        scope,
                        excludeMyself,
                        targetId,
                        listType,
                        roleId,
                        channelId,
                        isNeedRole,
                        fullName
                    )
                )
            } catch (ex: Exception) {
                CoroutinesResponse(0, HttpExceptionHandle.handleError(ex), null)
            }
        }
    }

    /**
     * Supplies the service interface to UgcBaseModel, and it must agree with the class's type
     * argument.
     */
    override fun createApiStores(): Class<TeamRemoteService> {
        return TeamRemoteService::class.java
    }
}
