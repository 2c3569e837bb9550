/*
 * Sends a gem purchase request through PurchaseByGemModel inside viewModelScope and routes the
 * reply by its status code to one of three LiveData streams. Success delivers the response data.
 * The insufficient-fund code and every other code each send the server message to their own
 * stream, so the screen can treat a low balance apart from other failures.
 */
package com.lorrizo.buddyglobal.feature.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemReq
import com.lorrizo.buddyglobal.feature.wallet.data.PurchaseByGemResp
import com.lorrizo.buddyglobal.feature.wallet.model.PurchaseByGemModel
import kotlinx.coroutines.launch

class PurchaseByGemViewModel: ViewModel() {
    private val model by lazy { PurchaseByGemModel() }
    val purchaseByGemLiveData by lazy { MutableLiveData<PurchaseByGemResp>() }
    val insufficientLiveData by lazy { MutableLiveData<String>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }


    /**
     * This method performs the gem purchase, and each call launches its own request, so two quick
     * calls send two purchases.
     */
    fun getRechargeList(req: PurchaseByGemReq) {
        viewModelScope.launch {
            val getPurchaseByGemRep = model.purchaseByGem(req)
            val result = getPurchaseByGemRep.result  //结果
            val data = getPurchaseByGemRep.data
            val msg = getPurchaseByGemRep.rmsg  //信息
            if (result == ResponseStatus.Success.statusCode) {
                purchaseByGemLiveData.value = data
            } else if (result == ResponseStatus.InsufficientFund.statusCode) {
                insufficientLiveData.value = msg
            } else {
                requestFailLiveData.value = msg
            }

        }
    }
}
