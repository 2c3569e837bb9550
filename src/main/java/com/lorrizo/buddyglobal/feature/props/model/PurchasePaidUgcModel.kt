/*
 * Sends a paid-UGC purchase request on the IO dispatcher and passes the service response through
 * HttpExceptionHandle.handleResponse. Any thrown exception is turned into an error response with
 * code 0.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchasePaidUgcModel : UgcBaseModel<PropsRemoteService>() {
    suspend fun purchasePaidUgc(purchasePaidUgcReq: PurchasePaidUgcReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // Both the network call and handleResponse sit inside the try, so an exception
                // from either one is caught below.
                return@withContext HttpExceptionHandle.handleResponse(apiStores.purchasePaidUgc(purchasePaidUgcReq))
            } catch (e: java.lang.Exception) {
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(0, error)
            }
        }
    }

    /**
     * Supplies the PropsRemoteService class that this model is typed on.
     */
    override fun createApiStores(): Class<PropsRemoteService> {
        return PropsRemoteService::class.java
    }
}
