/*
 * Sends a SetCategoryReq to the IM remote service on the IO dispatcher and returns a
 * CoroutinesResponse typed to SetCategoryResp. Errors come back as a response holding only a
 * message rather than as an Exception.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryReq
import com.lorrizo.buddyglobal.feature.im.data.SetCategoryResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetCategoryModel : UgcBaseModel<IMRemoteService>() {

    suspend fun setCategory(setCategoryReq: SetCategoryReq):
            CoroutinesResponse<SetCategoryResp> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.setCategory(setCategoryReq)
                // This expression is the last in the try block, so its value becomes what
                // setCategory returns.
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                val error = HttpExceptionHandle.handleError(e)
                // Only msg is passed, so every other field keeps its constructor default.
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }

}
