/*
 * Sends a GroupChatRequest to the IM remote service on the IO dispatcher and returns a
 * CoroutinesResponse typed to GroupChatResponse. Any Exception raised during the call or response
 * handling becomes a response carrying only an error message.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.GroupChatResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetGroupChatModel : UgcBaseModel<IMRemoteService>() {

    suspend fun setGroupChat(groupChatRequest: GroupChatRequest):
            CoroutinesResponse<GroupChatResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setGroupChat(groupChatRequest)
                // The try block's value is this call's result, which setGroupChat returns
                // directly.
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                // Only msg is set here, so callers that read other fields see their defaults.
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }

}
