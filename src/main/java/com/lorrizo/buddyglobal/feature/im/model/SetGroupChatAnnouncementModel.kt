/*
 * Posts announcement text for the group named by targetId through the IM remote service on the IO
 * dispatcher. It uses two plain strings instead of a request object and wraps the result or the
 * error message in a CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetGroupChatAnnouncementModel : UgcBaseModel<IMRemoteService>() {

    /**
     * The arguments are forwarded in the same order, text first and ID second, so swapping them
     * would send the ID as the announcement.
     */
    suspend fun setGroupChat(announcement: String, targetId: String): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setGroupChatAnnouncement(announcement, targetId)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }

}
