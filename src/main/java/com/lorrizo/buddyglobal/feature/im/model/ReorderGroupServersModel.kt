/*
 * Submits new orderings for categories and for channels to IMRemoteService, one request body per
 * call. Each method switches to the IO dispatcher, unwraps the result with
 * HttpExceptionHandle.handleResponse and maps any thrown Exception to a CoroutinesResponse
 * carrying only a message. The two calls are independent: nothing here orders them, and they share
 * no state beyond the inherited apiStores.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.ReorderCategoryListBody
import com.lorrizo.buddyglobal.feature.im.data.ReorderChannelListBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReorderGroupServersModel : UgcBaseModel<IMRemoteService>() {

    suspend fun reorderCategoryList(body: ReorderCategoryListBody): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.reorderCategoryList(body))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Same error handling as reorderCategoryList, applied to the channel body.
     */
    suspend fun reorderChannelList(body: ReorderChannelListBody): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.reorderChannelList(body))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
