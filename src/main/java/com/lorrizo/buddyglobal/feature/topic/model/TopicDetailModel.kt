/*
 * Fetches one hashtag's detail from the remote topic service on the IO dispatcher and wraps the
 * outcome in a CoroutinesResponse, so callers get a response object rather than an exception.
 */
package com.lorrizo.buddyglobal.feature.topic.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.topic.data.HashtagInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicDetailModel : UgcBaseModel<TopicRemoteService>() {

    suspend fun getTopicDetail(dataType:Int,hashtagId: String,cookie:String): CoroutinesResponse<HashtagInfoResponse> {
        // Any exception from the call or from handleResponse is caught and becomes a response that
        // holds only the message from handleError.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getHashTagInfo(
                        dataType,
                        hashtagId,
                        cookie
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<TopicRemoteService> {
        return TopicRemoteService::class.java
    }
}
