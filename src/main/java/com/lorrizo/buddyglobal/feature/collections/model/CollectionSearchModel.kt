/*
 * Runs a collection search on the IO dispatcher and returns a CoroutinesResponse. The four
 * arguments go to searchCollections in the same order. Any thrown Exception becomes a response
 * that carries only an error message.
 */
package com.lorrizo.buddyglobal.feature.collections.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionSearchListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionSearchModel: UgcBaseModel<CollectionsRemoteService>() {
    suspend fun search(searchWord: String, queryType: Int, cookie: String, dataType: Int): CoroutinesResponse<GetCollectionSearchListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // handleResponse runs inside the try, so an exception it throws is caught by the
                // same catch.
                HttpExceptionHandle.handleResponse(apiStores.searchCollections(searchWord, queryType, cookie, dataType))
            } catch (e: Exception) {
                // search never passes an Exception on to its caller, because every failure is
                // returned in msg.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<CollectionsRemoteService> {
        return CollectionsRemoteService::class.java
    }
}
