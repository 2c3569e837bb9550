/*
 * Posts a PurchaseByGemReq to the purchaseByGem endpoint and returns a CoroutinesResponse of
 * PurchaseByGemResp, using the same IO-dispatcher and exception-to-response pattern as
 * InitRechargeModel.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemReq
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 使用钻石购买
 */
class PurchaseByGemModel : UgcBaseModel<WalletRemoteService>() {

    /**
     * Binds this model to WalletRemoteService, the interface that apiStores is invoked through.
     */
    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }

    /**
     * 使用钻石购买
     */
    suspend fun purchaseByGem(purchaseByGemReq: PurchaseByGemReq): CoroutinesResponse<PurchaseByGemResp> =
            withContext(Dispatchers.IO) {
                try {
                    HttpExceptionHandle.handleResponse(apiStores.purchaseByGem(purchaseByGemReq))
                } catch (exception: Exception) {
                    // Failures are not rethrown: handleError reduces the exception to a message,
                    // which is wrapped in a CoroutinesResponse.
                    CoroutinesResponse(msg = HttpExceptionHandle.handleError(exception))
                }
            }
}
