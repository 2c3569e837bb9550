/*
 * Wraps two remote hashtag calls, a keyword search and a click report, running each on the IO
 * dispatcher and turning failures into a CoroutinesResponse that carries only an error message.
 */
package com.lorrizo.buddyglobal.feature.topic.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.topic.data.HashTagListResponse
import com.lorrizo.buddyglobal.feature.topic.data.HashtagClickBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicListModel : UgcBaseModel<TopicRemoteService>() {

    suspend fun hashtagList(
        keyword:String,
        cookie:String,
        type:Int,
        pageSize:Int): CoroutinesResponse<HashTagListResponse> {
        return withContext(Dispatchers.IO) {
            // The arguments reach the service unchanged, and an exception here becomes a
            // message-only response built by handleError.
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.hashtagList(
                        keyword,
                        cookie,
                        type,
                        pageSize
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun hashtagClick(
        hashtagClickBody: HashtagClickBody
    ): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike hashtagList, this passes false as the second argument to both
                // handleResponse and handleError, and the body is typed Any, so nothing in it is
                // read here.
                HttpExceptionHandle.handleResponse(
                    apiStores.hashtagClick(
                        hashtagClickBody
                    ),
                    false
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e, false))
            }
        }
    }


    /**
     * Supplies TopicRemoteService as the interface type for the base model.
     */
    override fun createApiStores(): Class<TopicRemoteService> {
        return TopicRemoteService::class.java
    }
}
