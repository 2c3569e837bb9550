/*
 * Submits a message request to the IM remote service and wraps the outcome in a
 * CoroutinesResponse. Any Exception is turned into a response that carries only an error message,
 * so it does not reach the caller.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.SendUGMsgReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendUGMsgModel : UgcBaseModel<IMRemoteService>() {

    suspend fun sendMsg(req: SendUGMsgReq): CoroutinesResponse<Any> {
        // The IO dispatcher keeps the network call off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.sendUGMsg(req)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = error)
            }
        }
    }

    /**
     * Supplies the service interface type that the base model is parameterised with.
     */
    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
