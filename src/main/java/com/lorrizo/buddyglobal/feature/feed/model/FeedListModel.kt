/*
 * Fetches the feed list and the challenge list, each in a suspend function that switches to the IO
 * dispatcher and calls the service held in apiStores. The result goes through
 * HttpExceptionHandle.handleResponse. Any Exception from the call or from that handling is caught
 * and returned as a CoroutinesResponse carrying only the handleError message. Both methods
 * therefore report failure in their return value rather than by throwing.
 */
package com.lorrizo.buddyglobal.feature.feed.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.feed.data.ChallengeResp
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Feed List And Challenge List Data
 */
class FeedListModel: UgcBaseModel<FeedRemoteService>() {

    suspend fun newMomentList(cookie: String?,
                            toUid : String?,

                            queryType : Int,

                            hashtagId : String) : CoroutinesResponse<FeedListResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            // As in the for-you model, toUid goes before cookie when calling the service.
            val result = (apiStores as FeedRemoteService).getFeedList(toUid, cookie, queryType, hashtagId)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }


    suspend fun challengeList(cookie: String?) : CoroutinesResponse<ChallengeResp> = withContext(Dispatchers.IO) {
        return@withContext try {
            // A null cookie is forwarded unchanged; no check is made here.
            val result = (apiStores as FeedRemoteService).getChallengeList(cookie)
            HttpExceptionHandle.handleResponse(result)
        } catch (e: Exception) {
            val msg = HttpExceptionHandle.handleError(e)
            CoroutinesResponse(msg = msg)
        }
    }
    override fun createApiStores(): Class<FeedRemoteService> = FeedRemoteService::class.java
}
