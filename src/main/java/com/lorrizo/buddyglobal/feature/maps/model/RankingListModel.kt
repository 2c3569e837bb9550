/*
 * Fetches one page of a map's ranking list on the IO dispatcher, sending the caller's cookie to
 * pick the page. Any exception becomes an error-message response instead of propagating.
 */
package com.lorrizo.buddyglobal.feature.maps.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.maps.data.RankingListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankingListModel : UgcBaseModel<MapsRemoteService>() {


    suspend fun getRankingList(
        mapId: String,
        cookie: String
    ): CoroutinesResponse<RankingListResponse> {
        // Keeps the network call off the caller's dispatcher while it suspends.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getRankingList(
                        mapId = mapId,
                        cookie = cookie
                    )
                )
            } catch (e: Exception) {
                // Exceptions become a response with only rmsg, so callers test the result instead
                // of catching.
                val errMsg = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(rmsg = errMsg)
            }
        }
    }

    /**
     * Points this model's apiStores at the maps service interface.
     */
    override fun createApiStores(): Class<MapsRemoteService> {
        return MapsRemoteService::class.java
    }
}
