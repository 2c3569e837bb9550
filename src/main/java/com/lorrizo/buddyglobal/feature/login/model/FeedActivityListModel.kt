/*
 * Requests the feed activity list from LoginRemoteService with the caller's cookie string, on the
 * IO dispatcher, and returns a CoroutinesResponse whether the request succeeds or throws.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.FeedActivityListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedActivityListModel : UgcBaseModel<LoginRemoteService>() {

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * The cookie is passed unchanged to getFeedActivityList, with no check or formatting here, so
     * an empty string is sent as it is.
     */
    suspend fun getFeedActivityList(cookie: String): CoroutinesResponse<FeedActivityListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getFeedActivityList(cookie)
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                return@withContext CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
