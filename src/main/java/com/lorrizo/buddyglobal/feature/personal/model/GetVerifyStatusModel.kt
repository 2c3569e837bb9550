/*
 * Reads verification status from the getVerifyStatus endpoint on the IO dispatcher. It returns the
 * reply as a CoroutinesResponse and folds exceptions into that same type.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetVerifyStatusModel : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    /**
     * Calls getVerifyStatus, not the service's vipStatus endpoint, so the payload is
     * GetVerifyStatusResponse rather than VipStatusResponse.
     */
    suspend fun vipStatus(): CoroutinesResponse<GetVerifyStatusResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getVerifyStatus()
                .handleResponse()
                response
            } catch (e: Exception) {
                // A failure in the request or in handleResponse becomes a response whose msg comes
                // from handleError; nothing is rethrown.
                CoroutinesResponse(
                    msg = handleError(e)
                )
            }
        }
    }
}
