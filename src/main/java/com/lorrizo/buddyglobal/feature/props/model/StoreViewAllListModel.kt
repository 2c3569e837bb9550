/*
 * Fetches store "view all" listings and story-mode configuration through PropsRemoteService, the
 * type argument given to UgcBaseModel. Both suspend calls switch to Dispatchers.IO. Any thrown
 * exception becomes a CoroutinesResponse carrying only the handleError message, so callers check
 * the response instead of catching.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.props.data.StoreViewAllResponse
import com.lorrizo.buddyglobal.feature.props.data.StoryModeConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreViewAllListModel: UgcBaseModel<PropsRemoteService>() {

    override fun createApiStores(): Class<PropsRemoteService> {
        return PropsRemoteService::class.java
    }

    suspend fun getStoreViewAllList(
        cookie:String,
        sectionType: String = "",
        recommendTypeId:String = ""
    ): CoroutinesResponse<StoreViewAllResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The service result passes through handleResponse to become the
                // CoroutinesResponse, and empty sectionType and recommendTypeId defaults are
                // forwarded unchanged.
                handleResponse(apiStores.getStoreViewAllLists(cookie,sectionType,recommendTypeId))
            }catch (e:Exception){
                CoroutinesResponse(msg = handleError(e))
            }
        }
    }

    suspend fun getStoryModeConfig(dataType: Int = 0):CoroutinesResponse<StoryModeConfigResponse>{
        return withContext(Dispatchers.IO) {
            try {
                // The service result is returned as is, without handleResponse, so this service
                // call already yields a CoroutinesResponse.
                apiStores.getStoryModeConfig(dataType)
            }catch (e:Exception){
                CoroutinesResponse(msg = handleError(e))
            }
        }
    }
}
