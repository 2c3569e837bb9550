/*
 * Sends a SetThirdPartyReq through LoginRemoteService off the caller's thread, using the same
 * success and failure wrapping as the other models here. The result is typed
 * CoroutinesResponse<Any>, so callers get no typed payload.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SetThirdPartyReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetThirdPartyModel: UgcBaseModel<LoginRemoteService>() {
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun setThirdParty(
        setThirdPartyReq: SetThirdPartyReq
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setThirdParty(setThirdPartyReq))
            } catch (e: Exception) {
                // Only msg is passed, so every other field of the failure response takes its
                // constructor default.
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
