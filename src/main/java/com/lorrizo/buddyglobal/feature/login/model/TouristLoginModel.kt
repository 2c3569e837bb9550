/*
 * Performs a tourist login through LoginRemoteService with no arguments and wraps the result in a
 * CoroutinesResponse of TouristLoginResponse. Success goes through handleResponse, and any
 * Exception becomes a response whose msg comes from handleError.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.TouristLoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TouristLoginModel: UgcBaseModel<LoginRemoteService>() {
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun touristLogin(): CoroutinesResponse<TouristLoginResponse> {
        // Switching to Dispatchers.IO keeps the network call off the caller's thread. The result
        // is still returned to the caller's coroutine when the call finishes.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.touristLogin())
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
