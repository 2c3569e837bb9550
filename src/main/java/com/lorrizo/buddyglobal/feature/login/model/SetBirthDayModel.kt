/*
 * Sends a SetBirthDayReq to LoginRemoteService on Dispatchers.IO and returns the handled
 * CoroutinesResponse; a thrown Exception becomes a response holding only the handleError message.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.SetBirthDayReq
import com.lorrizo.buddyglobal.feature.login.data.SetBirthdayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBirthDayModel: UgcBaseModel<LoginRemoteService>(){

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * The request object is passed through unchanged, and no validation of the birthday is done in
     * this method.
     */
    suspend fun setBirthDay(setBirthDayReq: SetBirthDayReq): CoroutinesResponse<SetBirthdayResponse>{
        return withContext(Dispatchers.IO){
            try {
                val response = apiStores.setBirthDay(setBirthDayReq)
                HttpExceptionHandle.handleResponse(response)
            }catch (e: Exception){
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }


}
