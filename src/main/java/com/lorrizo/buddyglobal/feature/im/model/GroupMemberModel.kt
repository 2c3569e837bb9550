/*
 * Fetches a team's member list through the /social/teamMembers endpoint, which is keyed by teamId
 * and a cookie rather than by the chat target id used in GroupChatMembersModel.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.GroupMemberListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupMemberModel : UgcBaseModel<IMRemoteService>(){

    suspend fun getGroupMembers(
        cookie: String,
        teamId: String,
    ) : CoroutinesResponse<GroupMemberListResp> = withContext(Dispatchers.IO){
        return@withContext try {
            // Named arguments keep cookie and teamId from being swapped, since both are plain
            // strings.
            val result = apiStores.getGroupMemberList(cookie = cookie, teamId = teamId)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception){
            val error = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(
                msg = error
            )
        }

    }

    override fun createApiStores(): Class<IMRemoteService> = IMRemoteService::class.java
}
