/*
 * Runs the search-map request on the IO dispatcher through the Retrofit service that
 * createApiStores names. Both a received response and a thrown exception come back as a
 * CoroutinesResponse. Callers therefore check the response rather than catching errors.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchMapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalSearchMapModel : UgcBaseModel<GlobalSearchRemoteService>() {

    /**
     * The dataSubtype value goes out under the query key dataSubType, as set in the service
     * interface.
     */
    suspend fun getGlobalSearchMapList(
        searchWord: String,
        type: Int,
        cookie: String,
        dataSubtype : Int
    ): CoroutinesResponse<GlobalSearchMapResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    apiStores.getGlobalSearchMapLists(searchWord, type, cookie,dataSubtype)
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // Any Exception from the call or from handleResponse becomes a CoroutinesResponse
                // built with 0 and the result of handleError.
                CoroutinesResponse(0, HttpExceptionHandle.handleError(e))
            }
        }

    /**
     * Returns the interface class that UgcBaseModel uses to build apiStores.
     */
    override fun createApiStores(): Class<GlobalSearchRemoteService> {
        return GlobalSearchRemoteService::class.java
    }
}
