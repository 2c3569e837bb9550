/*
 * Sends a CollectionSortBody through the service's sort call on the IO dispatcher. Both the result
 * and any caught Exception come back as CoroutinesResponse<Any>.
 */
package com.lorrizo.buddyglobal.feature.collections.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.collections.data.CollectionSortBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionSortModel: UgcBaseModel<CollectionsRemoteService>() {
    suspend fun sort(body: CollectionSortBody): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // handleResponse runs inside the try, so its exceptions also end up in the catch
                // below.
                HttpExceptionHandle.handleResponse(apiStores.sort(body))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<CollectionsRemoteService> {
        return CollectionsRemoteService::class.java
    }
}
