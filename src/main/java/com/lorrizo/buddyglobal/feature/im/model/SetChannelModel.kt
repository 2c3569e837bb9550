/*
 * Sends a SetChannelReq to the IM remote service on the IO dispatcher and returns a
 * CoroutinesResponse typed to SetChannelResp. A thrown Exception is converted into a message-only
 * response instead of propagating to the caller.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.SetChannelReq
import com.lorrizo.buddyglobal.feature.im.data.SetChannelResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetChannelModel : UgcBaseModel<IMRemoteService>() {

    suspend fun setChannel(setChannelReq: SetChannelReq):
            CoroutinesResponse<SetChannelResp> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setChannel(setChannelReq)
                // This last expression of the try block is what setChannel hands back on the
                // normal path.
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                // Callers tell this failure result apart by its msg, since no other field is
                // supplied.
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }

}
