/*
 * Queries VIP status through the personal remote service with no arguments, running on the IO
 * dispatcher. Failures come back as a CoroutinesResponse carrying handleError's message instead of
 * as an exception.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.VipStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipStatusModel : UgcBaseModel<PersonalRemoteService>(){

    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    suspend fun vipStatus() : CoroutinesResponse<VipStatusResponse>{
        return withContext(Dispatchers.IO) {
            try {
                // The try expression is the value of the withContext block, so a caught exception
                // yields the catch branch's response instead.
                HttpExceptionHandle.handleResponse(apiStores.vipStatus())
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
