/*
 * Wraps the quick-follow remote service so that each call runs on the IO dispatcher and returns a
 * CoroutinesResponse instead of throwing an Exception. Both request methods pass the service reply
 * through HttpExceptionHandle.handleResponse. Any caught Exception becomes a response that carries
 * only the handled error message. The base model supplies apiStores from the service class that
 * createApiStores returns.
 */
package com.lorrizo.buddyglobal.quickfollow.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.RecommendCreatorResponse
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecRequest
import com.lorrizo.buddyglobal.quickfollow.data.DelCreatorRecResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuickFollowModel : UgcBaseModel<QuickFollowRemoteService>() {
    suspend fun getRecommendCreator(
        cookie: String,
        /**
         * @see EnterPage
         */
        entryPage: Int,
        pageSize: Int,
        toUid: String,
    ): CoroutinesResponse<RecommendCreatorResponse> {
        // Switching to Dispatchers.IO lets callers invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getRecommendCreator(
                        cookie,
                        entryPage,
                        pageSize,
                        toUid
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun delCreatorRec(delCreatorRecRequest: DelCreatorRecRequest): CoroutinesResponse<DelCreatorRecResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.delCreatorRec(delCreatorRecRequest))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores() = QuickFollowRemoteService::class.java

    /**
     * Codes for entryPage, which callers pass as an Int through page: Search is 1 and Personal is
     * 2.
     */
    enum class EnterPage(val page: Int) {
        Search(1),
        Personal(2)
    }
}
