/*
 * Sends a ChannelBind to the tripartiteLogin endpoint of LoginRemoteService on the IO dispatcher,
 * and returns a CoroutinesResponse whether the call replies or throws.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.unity.data.ChannelBind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindAccountModel : UgcBaseModel<LoginRemoteService>() {

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun bindThirdAccount(req: ChannelBind): CoroutinesResponse<Any> {
        // The call runs on Dispatchers.IO, so callers can invoke bindThirdAccount from the main
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.tripartiteLogin(req)
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // The exception is caught here, so callers read msg instead of catching anything.
                return@withContext CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
