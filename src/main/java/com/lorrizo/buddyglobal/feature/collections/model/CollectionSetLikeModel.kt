/*
 * Sends a SetLikeReq through setLike on the IO dispatcher and returns the handled result as
 * CoroutinesResponse<Any>. Callers get a response object instead of a thrown Exception.
 */
package com.lorrizo.buddyglobal.feature.collections.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.props.data.SetLikeReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionSetLikeModel: UgcBaseModel<CollectionsRemoteService>() {
    suspend fun setLikeCollection(setLikeReq: SetLikeReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setLike(setLikeReq))
            } catch (e: Exception) {
                // On failure, only the message from handleError is set, and this code sets no
                // data.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<CollectionsRemoteService> {
        return CollectionsRemoteService::class.java
    }
}
