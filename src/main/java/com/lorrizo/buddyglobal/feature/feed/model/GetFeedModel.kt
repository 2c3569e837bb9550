/*
 * Wraps two FeedRemoteService calls so callers always get a CoroutinesResponse instead of an
 * exception. Each method switches to Dispatchers.IO, passes the endpoint's result through
 * HttpExceptionHandle.handleResponse, and builds the response from handleError when an Exception
 * is thrown.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.feed.data.GetFeedInfoResponse
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFeedModel : UgcBaseModel<FeedRemoteService>() {

    /**
     * rsFeedback defaults to 0, so getFeed(id) sends rsFeedback=0 in the query.
     */
    suspend fun getFeed(feedId: String, rsFeedback: Int = 0): CoroutinesResponse<GetFeedInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getFeedInfo(feedId, rsFeedback))
            } catch (e: Exception) {
                // Failed requests become a response carrying only the error message
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Follows the same IO dispatch and error wrapping as getFeed, forwarding the request body
     * unchanged.
     */
    suspend fun postEvent(postEventReq: PostEventReq):CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.postEvent(postEventReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Names the interface class that the inherited apiStores is typed as.
     */
    override fun createApiStores() = FeedRemoteService::class.java
}
