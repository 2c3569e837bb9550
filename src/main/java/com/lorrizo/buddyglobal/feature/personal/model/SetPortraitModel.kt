/*
 * Submits a portrait change through the personal remote service on the IO dispatcher. It handles
 * errors the same way as the bio and block models: exceptions are caught and reported through the
 * msg of a CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPortraitModel : UgcBaseModel<PersonalRemoteService>() {
    suspend fun setPortrait(
        setPortraitReq: SetPortraitReq,
    ): CoroutinesResponse<Any> {
        // Switching to Dispatchers.IO keeps the network call off the caller's thread, so the
        // function can be called from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setPortrait(setPortraitReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java
}
