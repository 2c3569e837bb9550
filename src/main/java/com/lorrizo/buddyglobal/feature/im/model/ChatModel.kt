/*
 * Wraps three IM service calls: loading the conversation list, deleting messages and posting chat
 * events, each run on the IO dispatcher. Every method calls its matching endpoint on apiStores and
 * passes the reply through handleResponse. Any thrown Exception becomes a CoroutinesResponse whose
 * msg comes from handleError. Callers therefore read success or failure from the returned value
 * rather than catching.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.im.data.ChatPostEvent
import com.lorrizo.buddyglobal.feature.im.data.ConversationListRequest
import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse
import com.lorrizo.buddyglobal.feature.im.data.DeleteMessageBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatModel:UgcBaseModel<IMRemoteService>(){
     suspend fun getChatListInfo(conversationListRequest: ConversationListRequest) = withContext(Dispatchers.IO) {
         try {
             apiStores.getChatListInfo(conversationListRequest).handleResponse()
         } catch (e: Exception) {
             return@withContext CoroutinesResponse<ConversationListResponse>(msg = e.handleError())
         }
    }


    suspend fun deleteMsg(body: DeleteMessageBody) = withContext(Dispatchers.IO) {
        try {
            apiStores.deleteMsg(body).handleResponse()
        } catch (e: Exception) {
            // Deletion and event posting have no typed payload, so their failure responses use
            // Any.
            return@withContext CoroutinesResponse<Any>(msg = e.handleError())
        }
    }

    suspend fun postEvent(chatPostEvent: ChatPostEvent) = withContext(Dispatchers.IO) {
        try {
            apiStores.postEvent(chatPostEvent).handleResponse()
        } catch (e: Exception) {
            return@withContext CoroutinesResponse<Any>(msg = e.handleError())
        }
    }


    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
