/*
 * Fetches account info from WalletRemoteService on the IO dispatcher, so callers may suspend from
 * the main thread. Any exception becomes a CoroutinesResponse that carries only the handleError
 * message, so failures come back as a value instead of being thrown.
 */
package com.lorrizo.buddyglobal.feature.wallet.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.wallet.data.AccountInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAccountInfoModel: UgcBaseModel<WalletRemoteService>() {
    suspend fun getAccountInfo(): CoroutinesResponse<AccountInfoResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getAccountInfo())
            }catch (e:Exception){
                val error = HttpExceptionHandle.handleError(e)
                CoroutinesResponse(msg = error)
            }
        }
    }

    /**
     * Supplies the service interface type that UgcBaseModel uses for apiStores.
     */
    override fun createApiStores(): Class<WalletRemoteService> {
        return WalletRemoteService::class.java
    }
}
