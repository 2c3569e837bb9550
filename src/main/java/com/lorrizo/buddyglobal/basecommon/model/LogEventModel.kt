/*
 * Uploads one event log on the IO dispatcher and returns the handled response. If the call or the
 * handler throws, the exception becomes a response that carries only the handled error message.
 */
package com.lorrizo.buddyglobal.basecommon.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.LogEventReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogEventModel: UgcBaseModel<CommonRemoteService>() {
    /**
     * Gives the base model the interface it uses to build apiStores.
     */
    override fun createApiStores(): Class<CommonRemoteService> {
        return CommonRemoteService::class.java
    }

    suspend fun logEvent(req : LogEventReq): CoroutinesResponse<Any> =
        withContext(Dispatchers.IO) {
            try {
                // Passes false as the second handler argument, while the other models here leave
                // it at its default.
                HttpExceptionHandle.handleResponse(apiStores.uploadEvent(req), false)
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, false))
            }
        }
}
