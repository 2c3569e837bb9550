/*
 * Requests a token from IMRemoteService on the IO dispatcher. It returns handleResponse's result,
 * or a CoroutinesResponse holding only handleError's message when any Exception is thrown.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.GetRongTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RongyunModel : UgcBaseModel<IMRemoteService>() {

    /**
     * isRetry is forwarded to the service unchanged as an Int; this method adds no retry loop of
     * its own.
     */
    suspend fun getRongToken(isRetry: Int): CoroutinesResponse<GetRongTokenResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getRongToken(isRetry))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
