/*
 * Fetches sell orders through the personal remote service on the IO dispatcher. It returns either
 * the handled result or an error message wrapped in a CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellOrdersResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UgcSellOrderModel : UgcBaseModel<PersonalRemoteService>() {

    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }

    suspend fun ugcSellOrders(cookie : String, dataType : Int) : CoroutinesResponse<UgcSellOrdersResponse>{
        return withContext(Dispatchers.IO) {
            try {
                // An exception thrown by the request or by handleResponse lands in the catch
                // below, so callers check the returned response instead of catching.
                HttpExceptionHandle.handleResponse(apiStores.ugcSellOrders(cookie,dataType))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

}
