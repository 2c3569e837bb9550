/*
 * Runs the inventory search request off the main thread and returns its result as a
 * CoroutinesResponse of UgcListResponse. The call runs on the IO dispatcher. The raw reply is
 * passed through HttpExceptionHandle.handleResponse. Any exception thrown while calling or
 * handling is caught, and a response carrying only the handled error message is returned in its
 * place.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.ugcmanager.data.UgcListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InventorySearchModel : UgcBaseModel<UgcManagerRemoteService>() {

    suspend fun search(
        searchWord: String,
        queryType: Int,
        dataType: Int,
        isDc: Int,
        cookie: String,
        giftStatus: Int,
    ): CoroutinesResponse<UgcListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Arguments go by position in the service signature. queryType, dataType, isDc and
                // giftStatus are all Int, so swapping two of them would still compile but send
                // wrong query values.
                val response = apiStores.searchInventory(
                    searchWord,
                    queryType,
                    dataType,
                    isDc,
                    cookie,
                    giftStatus,
                )
                HttpExceptionHandle.handleResponse<UgcListResponse>(response)
            } catch (e: Exception) {
                CoroutinesResponse<UgcListResponse>(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<UgcManagerRemoteService> {
        return UgcManagerRemoteService::class.java
    }
}
