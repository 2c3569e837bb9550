/*
 * Requests creator insight data from the personal service, with no arguments, on the IO
 * dispatcher. The reply is passed to HttpExceptionHandle.handleResponse. Any exception is caught
 * and returned as a CoroutinesResponse that carries only the handled message.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.CreatorInsightResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatorInsightModel: UgcBaseModel<PersonalRemoteService>() {

    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }
    suspend fun creatorInsight(): CoroutinesResponse<CreatorInsightResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val creatorInsightResponse = apiStores.creatorInsight()
                HttpExceptionHandle.handleResponse(creatorInsightResponse)
            } catch (e: Exception) {
                val exceptionHandle = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = exceptionHandle)
            }
        }
    }
}
