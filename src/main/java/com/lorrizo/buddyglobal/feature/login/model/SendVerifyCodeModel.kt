/*
 * Requests a verification code for a SendVerifyCodeReq through LoginRemoteService, running the
 * call on Dispatchers.IO and returning a CoroutinesResponse whether the call succeeds or throws.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeReq
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendVerifyCodeModel : UgcBaseModel<LoginRemoteService>() {

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * showErrorToast defaults to true and is forwarded only to handleResponse; the catch branch
     * does not pass it to handleError, so the flag affects only the non-exception path.
     */
    suspend fun sendVerifyCode(req: SendVerifyCodeReq, showErrorToast: Boolean = true): CoroutinesResponse<SendVerifyCodeResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getVerifyCode(req)
                HttpExceptionHandle.handleResponse(response, showErrorToast = showErrorToast)
            } catch (exception: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(exception)
                )
            }
        }
    }
}
