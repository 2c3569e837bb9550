/*
 * Wraps the room-leave and quit-loading calls as suspend functions that run the Retrofit request
 * on Dispatchers.IO. Unlike getTextCheck, they return the raw reply without handleResponse. Any
 * exception is swallowed into a response that carries no error detail.
 */
package com.lorrizo.buddyglobal.feature.unity.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.unity.data.CloseSessionParams
import com.lorrizo.buddyglobal.feature.unity.data.LeaveRoomParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnityModel : UgcBaseModel<UnityRemoteService>() {
    override fun createApiStores(): Class<UnityRemoteService> = UnityRemoteService::class.java

    suspend fun leaveRoom(leaveRoomParam: LeaveRoomParam): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                apiStores.leaveRoom(leaveRoomParam)
            } catch (e: Exception) {
                // The exception is discarded, and msg is set to an empty string; every other field
                // keeps its constructor default.
                CoroutinesResponse(msg = "")
            }
        }
    }

    suspend fun quitLoading(closeSessionParams: CloseSessionParams): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                apiStores.quitLoading(closeSessionParams)
            } catch (e: Exception) {
                CoroutinesResponse(msg = "")
            }
        }
    }

}
