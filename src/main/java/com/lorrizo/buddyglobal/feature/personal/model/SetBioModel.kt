/*
 * Sends a bio update to the personal remote service on the IO dispatcher and returns a
 * CoroutinesResponse. Any thrown Exception is caught and turned into a response carrying an error
 * message, so the caller never has to catch it.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.SetBioReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBioModel : UgcBaseModel<PersonalRemoteService>() {
    suspend fun setBio(
        setBioReq: SetBioReq,
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // handleResponse runs only when setBio returns without throwing.
                HttpExceptionHandle.handleResponse(apiStores.setBio(setBioReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    /**
     * Must name the same interface as the type argument passed to UgcBaseModel.
     */
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java
}
