/*
 * Queries the recharge result for one order number through WalletRemoteService on the IO
 * dispatcher. orderNum is passed through unchanged, so an empty or unknown value is left to the
 * server to judge. Errors thrown by the call become a CoroutinesResponse message and do not
 * propagate.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.RechargeResultResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRechargeResultModel : UgcBaseModel<WalletRemoteService>() {
    suspend fun getRechargeResult(
        orderNum: String
    ): CoroutinesResponse<RechargeResultResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getRechargeResult(orderNum)
                )
            } catch (e: Exception) {
                // handleError turns the caught exception into the message text.
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = error)
            }
        }
    }

    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }
}
