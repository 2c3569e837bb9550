/*
 * Posts a like request on the IO dispatcher and passes the result through
 * HttpExceptionHandle.handleResponse. Any thrown exception is turned into an error response with
 * code 0.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetLikeModel : UgcBaseModel<PropsRemoteService>() {
    suspend fun setLike(setLikeReq: SetLikeReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext HttpExceptionHandle.handleResponse(apiStores.setLike(setLikeReq))
            } catch (e: java.lang.Exception) {
                val error = HttpExceptionHandle.handleError(e)
                // The explicit Any type argument makes this branch match the declared
                // CoroutinesResponse<Any> return type.
                CoroutinesResponse<Any>(0, error)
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
