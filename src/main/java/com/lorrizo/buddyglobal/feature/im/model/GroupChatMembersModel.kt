/*
 * Requests the member list of a group chat by target id, filling in default list type, scope and
 * fullName values, and wraps any thrown failure into an error-message response.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.GroupChatMembersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 群组成员接口
 */
class GroupChatMembersModel : UgcBaseModel<IMRemoteService>() {

    /**
     * cookie has no default but follows the defaulted listType, so a caller that keeps listType at
     * 1 must pass cookie by name.
     */
    suspend fun getGroupMembers(
        targetId: String,
        listType: Int = 1,
        cookie: String,
        scope: Int = 0,
        fullName: Int = 0
    ): CoroutinesResponse<GroupChatMembersResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = apiStores.getGroupChatMembers(targetId, listType, cookie, scope, fullName)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val error = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = error)
        }
    }

    override fun createApiStores() = IMRemoteService::class.java

}
