/*
 * Requests the data behind getAllOwnInitOrder through WalletRemoteService and switches to
 * Dispatchers.IO for the call. handleResponse turns a normal reply into the result. A thrown
 * exception is caught and returned as a CoroutinesResponse whose msg is the handleError text.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.GetAllOwnInitOrderResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllOwnInitOrderModel : UgcBaseModel<WalletRemoteService>() {
    suspend fun getAllOwnInitOrder(): CoroutinesResponse<GetAllOwnInitOrderResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getAllOwnInitOrder()
                )
            } catch (e:Exception) {
                val error = HttpExceptionHandle.handleError(e)
                // Only msg is set here, so every other response field keeps its default.
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }
}
