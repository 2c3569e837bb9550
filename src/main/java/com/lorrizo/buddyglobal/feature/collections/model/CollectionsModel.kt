/*
 * Exposes the collection endpoints as suspend functions that each switch to the IO dispatcher,
 * call the matching method on apiStores and pass the result through
 * HttpExceptionHandle.handleResponse. If the call throws any Exception, it is caught and turned
 * into a CoroutinesResponse holding only the message from HttpExceptionHandle.handleError, so
 * callers see a failed response instead of an exception. apiStores is typed against
 * CollectionsRemoteService, the class named by createApiStores. No state is shared between calls
 * other than that service object.
 */
package com.lorrizo.buddyglobal.feature.collections.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.collections.data.CollectResponse
import com.lorrizo.buddyglobal.feature.collections.data.CollectionRequestBody
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionInfoResponse
import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionListResponse
import com.lorrizo.buddyglobal.feature.collections.data.LikedUsersResponse
import com.lorrizo.buddyglobal.feature.collections.data.QueryTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionsModel : UgcBaseModel<CollectionsRemoteService>() {

    /**
     * Names the Retrofit interface whose methods back the apiStores calls in this class.
     */
    override fun createApiStores(): Class<CollectionsRemoteService> = CollectionsRemoteService::class.java

    /**
     * The query type is sent as queryTypeEnum.value, so the enum's own value field decides the
     * queryType number the server receives.
     */
    suspend fun getCollectionList(
        cookie: String, toUid: String, queryTypeEnum: QueryTypeEnum, needFilterPin: Int, dataType: Int
    ): CoroutinesResponse<GetCollectionListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getCollectionList(cookie, toUid, queryTypeEnum.value, needFilterPin, dataType)
                )
            } catch (e: Exception) {
                // A failed call yields a response carrying only the error message and no payload.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun getCollectionInfo(
        collectionId: String,
        cookie: String,
    ): CoroutinesResponse<GetCollectionInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getCollectionInfo(collectionId, cookie)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * showErrorToast is passed to both handleResponse and handleError, so false affects the
     * success path and the failure path alike, while the other methods use the one-argument forms.
     */
    suspend fun setInfo(
        body: CollectionRequestBody, showErrorToast: Boolean = true
    ): CoroutinesResponse<CollectResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.setInfo(body),showErrorToast
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e,showErrorToast))
            }
        }
    }

    /**
     * The type is sent as a string because the service declares that query as String.
     */
    suspend fun favouriteList(
        collectionId: String,
        type: Int,
        cookie: String = "",
    ): CoroutinesResponse<LikedUsersResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.favoriteList(
                        collectionId = collectionId,
                        type = type.toString(),
                        cookie = cookie
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Returns the same response type as getCollectionList, and the default empty cookie is still
     * sent as the cookie query parameter.
     */
    suspend fun hashtagInfo(
        hashtagId: String,
        cookie: String = "",
    ): CoroutinesResponse<GetCollectionListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.hashtagInfo(
                        hashtagId = hashtagId,
                        cookie = cookie
                    )
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
