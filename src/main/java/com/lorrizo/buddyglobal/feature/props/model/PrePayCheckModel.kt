/*
 * Runs the pre-payment check for a UGC item by id on the IO dispatcher, and turns any thrown
 * exception into an error response so the caller gets a value instead of an exception.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrePayCheckModel : UgcBaseModel<PropsRemoteService>() {
    suspend fun prePayCheck(ugcId: String): CoroutinesResponse<PrePayCheckResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The response is returned as received, without the
                // HttpExceptionHandle.handleResponse step that the other models here apply.
                return@withContext apiStores.prePayCheck(ugcId)
            } catch (e: java.lang.Exception) {
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(0, error)
            }
        }
    }

    /**
     * Returns the same interface class the model is typed on.
     */
    override fun createApiStores(): Class<PropsRemoteService> {
        return PropsRemoteService::class.java
    }
}
