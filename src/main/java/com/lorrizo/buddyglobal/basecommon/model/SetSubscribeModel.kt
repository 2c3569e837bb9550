/*
 * Sends a follow request to the subscribe endpoint on the IO dispatcher and returns the handled
 * response. If the call or the response handling throws, the exception is caught and returned as a
 * response that holds only the handled error message. Callers therefore inspect the result instead
 * of catching exceptions.
 */
package com.lorrizo.buddyglobal.basecommon.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeReq
import com.lorrizo.buddyglobal.basecommon.data.SetSubscribeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关注
 */
class SetSubscribeModel : UgcBaseModel<CommonRemoteService>(){
    /**
     * Gives the base model the interface it uses to build apiStores.
     */
    override fun createApiStores(): Class<CommonRemoteService> {
        return CommonRemoteService::class.java
    }

    suspend fun setSubscribe(setSubscribeReq : SetSubscribeReq): CoroutinesResponse<SetSubscribeResponse> =
        withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setSubscribe(setSubscribeReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
}
