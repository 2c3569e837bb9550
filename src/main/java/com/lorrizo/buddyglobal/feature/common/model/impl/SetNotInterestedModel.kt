/*
 * Sends a not-interested request through the CommonRemoteService API and turns either the reply or
 * any thrown exception into a CoroutinesResponse, so callers get a result value instead of
 * catching.
 */
package com.lorrizo.buddyglobal.feature.common.model.impl

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.model.CommonRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetNotInterestedModel:UgcBaseModel<CommonRemoteService>() {
    /**
     * Runs on the IO dispatcher, so the suspending caller can call it from the main thread and
     * resume with the result.
     */
    suspend fun setNotInterested(setNotInterestedRequest: SetNotInterestedRequest)=withContext(
        Dispatchers.IO){
        try {
            HttpExceptionHandle.handleResponse(apiStores.setNotInterested(setNotInterestedRequest))
        }catch (e:Exception){
            CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
        }
    }


    override fun createApiStores(): Class<CommonRemoteService> {
        return CommonRemoteService::class.java
    }
}
