/*
 * Loads the wallet's account info inside viewModelScope and publishes the result to observers. A
 * success status code sends the response data to accountInfoLiveData and copies its gem value into
 * BillingManager.balance. Any other code sends the server message to requestFailLiveData instead.
 */
package com.lorrizo.buddyglobal.feature.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.wallet.data.AccountInfoResp
import com.lorrizo.buddyglobal.feature.wallet.model.GetAccountInfoModel
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import kotlinx.coroutines.launch

class GetAccountInfoViewModel: ViewModel() {
    private val model by lazy { GetAccountInfoModel() }
    val accountInfoLiveData by lazy { MutableLiveData<AccountInfoResp>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }


    fun getAccountInfo() {
        viewModelScope.launch {
            val getAccountInfoRep = model.getAccountInfo()
            val result = getAccountInfoRep.result  //结果
            val data = getAccountInfoRep.data
            val msg = getAccountInfoRep.rmsg  //信息
            // Only the success code counts as success, so every other status, whatever its cause,
            // goes down the failure path with its message.
            if (result == ResponseStatus.Success.statusCode) {
                accountInfoLiveData.value = data
                // Because of the safe call, the shared balance becomes null when a success
                // response carries no data.
                BillingManager.balance = data?.gem
            } else {
                requestFailLiveData.value = msg
            }

        }
    }
}
