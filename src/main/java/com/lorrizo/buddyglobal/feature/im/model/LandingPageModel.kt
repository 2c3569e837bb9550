/*
 * Fetches and saves a landing page for a target through IMRemoteService, with each call moved onto
 * the IO dispatcher. Both methods pass the service result through
 * HttpExceptionHandle.handleResponse. If any Exception is thrown, they return a CoroutinesResponse
 * holding only the message from handleError instead of rethrowing.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.LandingPageReq
import com.lorrizo.buddyglobal.feature.im.data.LandingPageRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LandingPageModel : UgcBaseModel<IMRemoteService>() {

    /**
     * targetId is passed to the service unchanged; on failure the returned response carries no
     * LandingPageRes, only msg.
     */
    suspend fun getLandingPage(targetId: String): CoroutinesResponse<LandingPageRes> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getLandingPage(targetId))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun setLandingPage(req: LandingPageReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setLandingPage(req))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<IMRemoteService> {
        return IMRemoteService::class.java
    }
}
