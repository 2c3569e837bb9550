/*
 * Fetches a message list and sends a link-preview request through the IM service, each call on the
 * IO dispatcher. Both use the same pattern: the endpoint reply goes through handleResponse. Any
 * thrown Exception becomes a CoroutinesResponse carrying handleError's message. Callers therefore
 * check the returned value instead of catching.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.im.data.MessageListRequest
import com.lorrizo.buddyglobal.feature.im.data.MessageListResponse
import com.lorrizo.buddyglobal.feature.im.data.PreviewLinkReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatSendMsgModel:UgcBaseModel<IMRemoteService>() {
    suspend fun getMsgListInfo(messageListRequest: MessageListRequest) = withContext(Dispatchers.IO) {
        try {
            apiStores.getMsgListInfo(messageListRequest).handleResponse()
        } catch (e: Exception) {
            return@withContext CoroutinesResponse<MessageListResponse>(msg = e.handleError())
        }
    }

    suspend fun setPreviewLink(req: PreviewLinkReq) = withContext(Dispatchers.IO) {
        try {
            apiStores.setPreviewLink(req).handleResponse()
        } catch (e: Exception) {
            // Unlike the other calls in these models, this one passes false to handleError.
            return@withContext CoroutinesResponse<Any>(msg = e.handleError(false))
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
