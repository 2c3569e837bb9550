/*
 * Sends a video reply message request to IMRemoteService on the IO dispatcher. A thrown Exception
 * becomes a CoroutinesResponse with a message from HttpExceptionHandle.handleError instead of
 * propagating.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.ReplyVideoMessageReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplyVideoModel : UgcBaseModel<IMRemoteService>() {

    suspend fun replyVideoMessage(
        req: ReplyVideoMessageReq
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.replyVideoMessage(req))
            } catch (e: Exception) {
                // Throwables that are not Exception subclasses are not caught here and still reach
                // the caller.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
