/*
 * Posts an experience request to the personal service on the IO dispatcher and returns an untyped
 * CoroutinesResponse. Any exception is caught and converted into a response that holds the handled
 * error message.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExperienceModel  : UgcBaseModel<PersonalRemoteService>(){
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }
    /**
     * The request is forwarded as given, with no checks in this class. The Any result type means
     * no typed payload comes back.
     */
    suspend fun experience(experienceReq: ExperienceReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.experience(experienceReq)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val exceptionHandle = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = exceptionHandle)
            }
        }
    }

}
