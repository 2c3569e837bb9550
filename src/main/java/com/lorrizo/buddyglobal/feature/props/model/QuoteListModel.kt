/*
 * Fetches the quote list for a map on the IO dispatcher and runs the service response through
 * HttpExceptionHandle.handleResponse. Any thrown exception becomes an error response with code 0.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.props.data.QuoteListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuoteListModel : UgcBaseModel<PropsRemoteService>() {
    suspend fun getQuoteList(mapId:String,listType:Int,cookie:String): CoroutinesResponse<QuoteListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Arguments are passed in the order mapId, listType, cookie, which matches the
                // parameter order of getQuoteLists.
                return@withContext HttpExceptionHandle.handleResponse(apiStores.getQuoteLists(mapId, listType, cookie))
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
