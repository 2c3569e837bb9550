/*
 * Submits a SetUserNameReq to LoginRemoteService on the IO dispatcher and yields a
 * CoroutinesResponse of SetUserNameResponse. The raw reply is handed to handleResponse. A thrown
 * Exception is turned into a message-only response, so the suspend call returns a value in both
 * cases.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameReq
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetUserNameModel: UgcBaseModel<LoginRemoteService>() {
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun setUserName(
        setUserNameReq: SetUserNameReq
    ): CoroutinesResponse<SetUserNameResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The request object goes to the service unchanged; nothing in this method checks
                // or alters it first.
                HttpExceptionHandle.handleResponse(apiStores.setUserName(setUserNameReq))
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
