/*
 * Asks the personal remote service to apply a block request on Dispatchers.IO and returns the
 * typed SetBlockResponse wrapped in a CoroutinesResponse. Failures do not propagate: any Exception
 * becomes a CoroutinesResponse whose msg comes from HttpExceptionHandle.handleError.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockRequest
import com.lorrizo.buddyglobal.feature.personal.data.SetBlockResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBlockModel : UgcBaseModel<PersonalRemoteService>() {
    suspend fun setBlock(setBlockRequest: SetBlockRequest): CoroutinesResponse<SetBlockResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setBlock(setBlockRequest))
            } catch (e: Exception) {
                // The response is built with only msg set, so callers learn of a failure by
                // inspecting the result, not by catching.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java
}
