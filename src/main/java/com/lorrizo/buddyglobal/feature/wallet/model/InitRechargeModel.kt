/*
 * Sends an IapOrder to the updateToken endpoint of WalletRemoteService and returns the outcome as
 * a CoroutinesResponse of GoogleCheckResp, running the request on the IO dispatcher.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.GoogleCheckResp
import com.lorrizo.buddyglobal.feature.wallet.data.IapOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitRechargeModel : UgcBaseModel<WalletRemoteService>() {

    /**
     * Gives UgcBaseModel the WalletRemoteService interface class, and apiStores below is called as
     * that interface.
     */
    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }

    /**
     * Sends the IAP order to the server; errors are turned into a response carrying the error message.
     */
    suspend fun initRecharge(iapOrder: IapOrder): CoroutinesResponse<GoogleCheckResp> =
            withContext(Dispatchers.IO) {
                try {
                    HttpExceptionHandle.handleResponse(apiStores.initRecharge(iapOrder))
                } catch (exception: Exception) {
                    // Any exception from the call or from handleResponse becomes a response built
                    // only from the handled error message, so callers get a value rather than a
                    // throw.
                    CoroutinesResponse(msg = HttpExceptionHandle.handleError(exception))
                }
            }
}
