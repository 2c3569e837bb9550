/*
 * Sends the device push token through recordPushToken, running the call on the IO dispatcher. Any
 * Exception from the request or from handleResponse is caught and returned as a CoroutinesResponse
 * carrying handleError's message.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.login.data.RecordPushTokenReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordPushTokenModel : UgcBaseModel<LoginRemoteService>() {
    suspend fun recordPushToken(recordPushTokenReq: RecordPushTokenReq): CoroutinesResponse<Any> =
        withContext(Dispatchers.IO) {
            try {
                apiStores.recordPushToken(recordPushTokenReq).handleResponse()
            } catch (e: Exception) {
                CoroutinesResponse<Any>(msg = handleError(e))
            }
        }

    /**
     * Names the service interface for the base model.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }
}
