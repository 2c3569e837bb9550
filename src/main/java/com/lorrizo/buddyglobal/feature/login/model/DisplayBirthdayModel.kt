/*
 * Fetches DisplayBirthdayResponse data from LoginRemoteService with no arguments, running the
 * request on the IO dispatcher and passing the reply through HttpExceptionHandle.handleResponse.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.DisplayBirthdayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisplayBirthdayModel : UgcBaseModel<LoginRemoteService>() {

    /**
     * The class returned here must match the type argument LoginRemoteService, because apiStores
     * is used as that service below.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * Network failures come back as a CoroutinesResponse with only msg set, never as an exception;
     * its data is then null.
     */
    suspend fun displayBirthday(): CoroutinesResponse<DisplayBirthdayResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.displayBirthday()
                // A reply that arrives without an exception goes through handleResponse, which
                // decides what the returned response holds.
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                return@withContext CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
