/*
 * Runs the two onboarding network calls on the IO dispatcher and wraps each result in a
 * CoroutinesResponse. createApiStores returns the service interface class for UgcBaseModel. Each
 * suspend method calls apiStores inside withContext and passes the reply through
 * HttpExceptionHandle.handleResponse.
 */
package com.lorrizo.buddyglobal.basecommon.onboarding.model

import androidx.annotation.Keep
import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingResponse
import com.lorrizo.buddyglobal.basecommon.onboarding.data.OnBoardingTaskReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
class OnBoardingModel: UgcBaseModel<OnBoardingRemoteService>() {

    override fun createApiStores(): Class<OnBoardingRemoteService> {
        return OnBoardingRemoteService::class.java
    }

    suspend fun getOnBoardingTasks(entryPage: Int) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.getOnBoardingTasks(entryPage)
            )
        } catch (e: Exception) {
            // Any Exception is caught here instead of propagating to the caller. The caller gets a
            // response that carries only the message from handleError.
            CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
        }
    }

    suspend fun compOnBoardingTasks(req: OnBoardingTaskReq) = withContext(Dispatchers.IO) {
        try {
            HttpExceptionHandle.handleResponse(
                apiStores.compOnBoardingTasks(req)
            )
        } catch (e: Exception) {
            CoroutinesResponse(
                msg = HttpExceptionHandle.handleError(e)
            )
        }
    }

}
