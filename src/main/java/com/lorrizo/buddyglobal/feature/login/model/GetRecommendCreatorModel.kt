/*
 * Loads recommended creators from LoginRemoteService for the given cookie, running the request on
 * Dispatchers.IO and returning a CoroutinesResponse of GetRecommendCreatorResponse in both
 * outcomes.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.GetRecommendCreatorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRecommendCreatorModel : UgcBaseModel<LoginRemoteService>() {

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    suspend fun getRecommendCreatorList(cookie: String): CoroutinesResponse<GetRecommendCreatorResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getRecommendCreatorList(cookie)
                return@withContext HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // Any exception from the request or from handleResponse becomes a response with
                // only msg set, so callers check msg instead of catching.
                return@withContext CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
