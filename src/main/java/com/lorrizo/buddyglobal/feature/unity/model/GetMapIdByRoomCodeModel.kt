/*
 * Fetches the map id for a room code from UnityRemoteService on the IO dispatcher and always
 * returns a CoroutinesResponse rather than throwing.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.unity.data.GetMapIdByRoomCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取MapID
 */
class GetMapIdByRoomCodeModel :
    UgcBaseModel<UnityRemoteService>() {
   suspend fun getMapIdByRoomCode(roomCode: String,showErrorToast:Boolean=true) : CoroutinesResponse<GetMapIdByRoomCodeResponse> {
       return withContext(Dispatchers.IO) {
           try {
               // handleResponse unwraps the API result and shows an error toast unless
               // showErrorToast is false. Any thrown exception becomes a response holding only the
               // message from handleError.
               HttpExceptionHandle.handleResponse(apiStores.getMapIdByRoomCode(roomCode),showErrorToast)
           } catch (e: Exception) {
               CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
           }
       }
    }

    /**
     * Tells UgcBaseModel which service interface to build apiStores from.
     */
    override fun createApiStores(): Class<UnityRemoteService> {
        return UnityRemoteService::class.java
    }
}
