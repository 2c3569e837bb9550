/*
 * Submits a SetAdminReq to the IM remote service on the IO dispatcher and returns the outcome as a
 * CoroutinesResponse, folding failures into that same result type.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.SetAdminReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetAdminModel : UgcBaseModel<IMRemoteService>() {

    suspend fun setAdmin(setAdminReq: SetAdminReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setAdmin(setAdminReq)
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
