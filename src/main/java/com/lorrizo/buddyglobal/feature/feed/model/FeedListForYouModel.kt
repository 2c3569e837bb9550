/*
 * Fetches the for-you feed list and posts feed events, each as a suspend function that runs its
 * service call on Dispatchers.IO. Each method takes the service from apiStores and passes the raw
 * result to HttpExceptionHandle.handleResponse. Any Exception is caught and turned into a
 * CoroutinesResponse that holds only the handleError message, so callers check the return value
 * instead of catching.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Feed List For You Data
 */
class FeedListForYouModel: UgcBaseModel<FeedRemoteService>() {

    suspend fun getFeedListForYou(cookie: String?,
                          toUid : String?,
                          queryType : Int,
                          hashtagId : String) : CoroutinesResponse<FeedListResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // This passes toUid before cookie, the reverse of this method's own parameter order,
            // so the service's signature decides which value goes where.
            val result = (apiStores as FeedRemoteService).getFeedListForYou(toUid, cookie, queryType, hashtagId)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }

    suspend fun postEvent(postEventReq: PostEventReq) : CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        return@withContext try {
            val result = (apiStores as FeedRemoteService).postEvent(postEventReq)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }


    /**
     * Each method casts apiStores to this same service class.
     */
    override fun createApiStores(): Class<FeedRemoteService> = FeedRemoteService::class.java
}
