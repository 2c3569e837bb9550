/*
 * Fetches the user's draft list over the network and always returns a CoroutinesResponse. The
 * request runs on the IO dispatcher through the DraftsRemoteService that the base model provides
 * as apiStores.
 */
package com.lorrizo.buddyglobal.feature.drafts.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.drafts.data.DraftsListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 草稿箱的model
 */
class DraftsListModel : UgcBaseModel<DraftsRemoteService>() {
    /**
     *
     * 获取草稿列表
     *
     * @param cookie String
     * @param dataType DataType
     * @param dataSubType Int
     * @return CoroutinesResponse<DraftsListResponse>
     */
    suspend fun getDraftsList(
        cookie: String,
        dataType: DataType,
        dataSubType: Int
    ): CoroutinesResponse<DraftsListResponse> {
        // Moves the network call off the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                // The enum is sent as its int value.
                HttpExceptionHandle.handleResponse(
                    apiStores.getDraftsLists(
                        cookie,
                        dataType.value,
                        dataSubType
                    )
                )
            } catch (e: Exception) {
                // Any exception becomes a response whose msg is the handled error text, so callers
                // check the response rather than catch.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }


    /**
     * Tells the base model which service interface backs apiStores.
     */
    override fun createApiStores(): Class<DraftsRemoteService> {
        return DraftsRemoteService::class.java
    }
}
