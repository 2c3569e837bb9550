/*
 * Sends a SetNickReq through LoginRemoteService on the IO dispatcher and returns a
 * CoroutinesResponse of SetNickResponse. A successful call is passed through
 * HttpExceptionHandle.handleResponse. Any Exception thrown along the way becomes a response that
 * carries only the message from handleError, so callers inspect the result rather than catching
 * errors.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SetNickReq
import com.lorrizo.buddyglobal.feature.login.data.SetNickResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetNickModel: UgcBaseModel<LoginRemoteService>() {
    /**
     * Returns LoginRemoteService, matching the type argument given to UgcBaseModel.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun setNick(
        setNickReq: SetNickReq
    ): CoroutinesResponse<SetNickResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setNick(setNickReq))
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
