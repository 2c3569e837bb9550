/*
 * Sends a message update to the IM service on the IO dispatcher. The reply goes through
 * handleResponse, and any thrown Exception is returned as a CoroutinesResponse with handleError's
 * message instead of propagating.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.im.data.UpdateMsgReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatUpdateMsgModel:UgcBaseModel<IMRemoteService>(){
    suspend fun updateMsg(req:UpdateMsgReq)= withContext(Dispatchers.IO){
        try {
            apiStores.updateMsg(req).handleResponse()
        } catch (e: Exception) {
            return@withContext CoroutinesResponse<Any>(msg = e.handleError())
        }
    }

    /**
     * Same service interface as the other IM models.
     */
    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
