/*
 * Requests UGC map template lists from PropsRemoteService on Dispatchers.IO, selected by dataType
 * and dataSubType. A successful call goes through handleResponse, while any exception yields a
 * CoroutinesResponse holding only the handleError message, so callers never see the throw.
 */
package com.lorrizo.buddyglobal.feature.props.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcGetMapTempLateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcGetMapTempLateModel: UgcBaseModel<PropsRemoteService>() {

    /**
     * Supplies the service class that matches the UgcBaseModel type argument.
     */
    override fun createApiStores(): Class<PropsRemoteService> {
        return PropsRemoteService::class.java
    }

    suspend fun getUgcTempLateList(
        cookie:String,
        dataType: Int,
        dataSubType: Int
    ): CoroutinesResponse<UgcGetMapTempLateResponse> {
        return withContext(Dispatchers.IO) {
            try {
                handleResponse(apiStores.getUgcTemplates(cookie,dataType,dataSubType))
            }catch (e:Exception){
                CoroutinesResponse(msg = handleError(e))
            }
        }
    }


}
