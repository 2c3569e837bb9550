/*
 * Fetches online status for the users described in a GetOnlineStatusReq by posting it to
 * batchOnlineStatus on the IO dispatcher. Server replies and thrown exceptions both come back as a
 * CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineStatusReq
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns PersonalRemoteService's class to the base model, which provides the apiStores used
 * below.
 */
class GetUserOnlineStatusMode : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    suspend fun getOnlineStatus(req: GetOnlineStatusReq): CoroutinesResponse<GetOnlineStatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The raw reply goes through handleResponse, and that result is what the coroutine
                // returns.
                val response = apiStores.batchOnlineStatus(req)
                response.handleResponse()
            } catch (e: Exception) {
                // An exception from the call or from handleResponse lands here and yields a
                // response with only msg set, taken from handleError, so Exception subclasses
                // never reach the caller.
                CoroutinesResponse(
                    msg = handleError(e)
                )
            }
        }
    }
}
