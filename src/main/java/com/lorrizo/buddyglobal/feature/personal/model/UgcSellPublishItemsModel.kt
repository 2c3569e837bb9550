/*
 * Wraps two personal-service requests, published sell items and the user's games, each run on the
 * IO dispatcher. Both turn failures into a CoroutinesResponse that carries only the message from
 * handleError.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcMyGamesResponse
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellPublishItemsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcSellPublishItemsModel : UgcBaseModel<PersonalRemoteService>() {
    /**
     * Gives the base model the service interface behind the inherited apiStores that both requests
     * use.
     */
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    suspend fun ugcSellPublishItems(cookie : String, dataType : Int) : CoroutinesResponse<UgcSellPublishItemsResponse>{
        return withContext(Dispatchers.IO) {
            try {
                // The cookie and dataType go to the service unchanged, and nothing here validates
                // them.
                HttpExceptionHandle.handleResponse(apiStores.ugcSellPublishItems(cookie,dataType))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun ugcMyGames(cookie: String) : CoroutinesResponse<UgcMyGamesResponse>{
        return withContext(Dispatchers.IO) {
            try {
                // Takes only the cookie, unlike the sell-item request above.
                HttpExceptionHandle.handleResponse(apiStores.ugcMyGames(cookie))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
