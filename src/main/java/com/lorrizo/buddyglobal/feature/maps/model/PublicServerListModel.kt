/*
 * Wraps two map server requests, a cookie-paged server list and a server count, as suspend calls
 * that run on the IO dispatcher. Each raw service response passes through
 * HttpExceptionHandle.handleResponse. Any exception is turned into a CoroutinesResponse carrying
 * only an error message, so callers check the response rather than catch.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerCountResp
import com.lorrizo.buddyglobal.feature.maps.data.PublicServerListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PublicServerListModel : UgcBaseModel<MapsRemoteService>() {


    suspend fun getPublicServerList(
        mapId: String,
        cookie: String
    ): CoroutinesResponse<PublicServerListResponse> {
        // Runs the blocking network call on IO so the caller's dispatcher, often Main, stays free
        // while this function suspends.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getPublicServerList(
                        mapId = mapId,
                        cookie = cookie
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the call, parsing or handleResponse all end up here, leaving
                // callers with a response that has only rmsg set.
                val errMsg = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(rmsg = errMsg)
            }
        }
    }

    /**
     * dataType is forwarded unchanged; its meaning is defined by the remote service.
     */
    suspend fun getPublicServerCount(
        mapId: String,
        dataType: Int
    ): CoroutinesResponse<PublicServerCountResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getPublicServerCount(
                        mapId = mapId,
                        dataType = dataType
                    )
                )
            } catch (e: Exception) {
                val errMsg = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(rmsg = errMsg)
            }
        }
    }

    /**
     * Names the service interface that this model's apiStores requests go to.
     */
    override fun createApiStores(): Class<MapsRemoteService> {
        return MapsRemoteService::class.java
    }
}
