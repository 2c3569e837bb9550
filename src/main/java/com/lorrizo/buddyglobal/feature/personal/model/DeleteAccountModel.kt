/*
 * Sends an account deletion request through the login service on the IO dispatcher and returns the
 * result as an untyped CoroutinesResponse. Exceptions are caught and reported through the msg
 * field instead of being thrown.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.model.LoginRemoteService
import com.lorrizo.buddyglobal.feature.personal.data.DeleteAccountReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAccountModel : UgcBaseModel<LoginRemoteService>() {
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * This calls the deleteAccount endpoint despite its name. The result type is Any, so callers
     * get no typed payload.
     */
    suspend fun logout(deleteAccountReq: DeleteAccountReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.deleteAccount(deleteAccountReq)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val exceptionHandle = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = exceptionHandle)
            }
        }
    }

}
