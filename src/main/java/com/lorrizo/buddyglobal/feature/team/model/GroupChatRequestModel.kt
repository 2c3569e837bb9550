/*
 * Wraps two group-chat invite calls on TeamRemoteService: one fetches the invite list for a cookie
 * and the other sends an invite setting. Each call runs on Dispatchers.IO and passes the service
 * result through HttpExceptionHandle.handleResponse. Any Exception becomes a CoroutinesResponse
 * carrying only a message from handleError.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.GroupChatInviteResponse
import com.lorrizo.buddyglobal.feature.team.data.SetInviteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupChatRequestModel: UgcBaseModel<TeamRemoteService>() {
    suspend fun groupChatInviteList(cookie: String): CoroutinesResponse<GroupChatInviteResponse>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.groupChatInviteList(cookie))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    suspend fun setInvite(setInviteRequest: SetInviteRequest): CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setInvite(setInviteRequest))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Binds TeamRemoteService as the type behind apiStores.
     */
    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java
}
