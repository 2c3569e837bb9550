/*
 * Sends one multi-share request to IMRemoteService on the IO dispatcher. Any thrown Exception
 * becomes a CoroutinesResponse whose msg comes from HttpExceptionHandle.handleError, so callers
 * check the response rather than catch.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiShareModel : UgcBaseModel<IMRemoteService>()  {

    suspend fun multiShare(multiShareReq: MultiShareReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.multiShare(multiShareReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }


    /**
     * Supplies IMRemoteService as the service class that the base model is typed on.
     */
    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
