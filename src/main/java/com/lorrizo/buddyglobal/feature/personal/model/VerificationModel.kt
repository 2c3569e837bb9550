/*
 * Reads verification conditions for a tag type and submits a verification, both through the
 * personal remote service on the IO dispatcher. Each method returns a CoroutinesResponse holding
 * the handled result on success, or only handleError's message when an exception is thrown.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerificationModel : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    /**
     * No cookie is passed here, and only verifyTagType goes to the service.
     */
    suspend fun getVerifyConditions(verifyTagType : Int) : CoroutinesResponse<GetVerifyConditionsResponse>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getVerifyConditions(verifyTagType))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
    /**
     * Submits a GetVerifyConditionsRequest. The result is typed Any, so callers get no specific
     * payload type back.
     */
    suspend fun setVerify(getVerifyConditionsRequest: GetVerifyConditionsRequest) : CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setVerify(getVerifyConditionsRequest))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

}
