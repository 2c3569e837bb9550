/*
 * Sends a GoogleCheckReq to WalletRemoteService and returns the GoogleCheckResp wrapped in a
 * CoroutinesResponse. The request runs on Dispatchers.IO, and the caller's context is restored
 * when withContext returns. On any Exception the method does not rethrow; it yields a response
 * that carries only the handleError message.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckReq
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleCheckModel: UgcBaseModel<WalletRemoteService>() {
    suspend fun googleCheck(googleCheckReq: GoogleCheckReq): CoroutinesResponse<GoogleCheckResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.googleCheck(googleCheckReq)
                )
            } catch (e: Exception) {
                // The caught exception becomes the message text for the fallback response.
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }
}
