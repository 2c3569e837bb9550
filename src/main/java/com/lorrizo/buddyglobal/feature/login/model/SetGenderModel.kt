/*
 * Submits a SetGenderReq to LoginRemoteService on Dispatchers.IO, returning the handled response
 * or, if the call throws, a CoroutinesResponse with only the handleError message.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SetGenderReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetGenderModel : UgcBaseModel<LoginRemoteService>(){


    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * The result is typed CoroutinesResponse<Any>, so callers get no typed payload back; any
     * Exception thrown while making the call ends up in the catch branch.
     */
    suspend fun setGender(setGenderReq: SetGenderReq): CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO){
            try {
                val response = apiStores.setGender(setGenderReq)
                HttpExceptionHandle.handleResponse(response)
            }catch (e:Exception){
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
