/*
 * Sends a pronouns request to the personal remote service and returns the SetPronounsResponse
 * wrapped in a CoroutinesResponse. The call runs on Dispatchers.IO. handleResponse processes a
 * returned result, while handleError turns a caught Exception into the response's msg.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsReq
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPronounsModel: UgcBaseModel<PersonalRemoteService>(){
    suspend fun setPronouns(
        setPronounsReq: SetPronounsReq,
    ): CoroutinesResponse<SetPronounsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // handleResponse is applied only when setPronouns returns without throwing.
                HttpExceptionHandle.handleResponse(apiStores.setPronouns(setPronounsReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java
}
