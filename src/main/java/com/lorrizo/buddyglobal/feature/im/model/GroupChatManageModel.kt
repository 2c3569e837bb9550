/*
 * Fetches a group chat's management settings for one target id on the IO dispatcher. It returns
 * the processed server reply, or an error-only reply when the call or its handling throws.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.GroupChatManageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 群聊管理配置
 */
class GroupChatManageModel : UgcBaseModel<IMRemoteService>() {

    suspend fun groupChatManage(
        targetId: String,
    ): CoroutinesResponse<GroupChatManageResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result =apiStores.groupChatManage(targetId)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val error = HttpExceptionHandle.handleError(e)
            // Only msg is set, so the other fields keep their defaults, and callers see failures
            // as data rather than exceptions.
            CoroutinesResponse(msg = error)
        }
    }

    override fun createApiStores() = IMRemoteService::class.java
}
