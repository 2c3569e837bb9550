/*
 * Sends a paid UGC purchase request from the view model scope and reports the outcome through two
 * LiveData streams: the response data on success, or the server message otherwise. Observers need
 * to watch both streams.
 */
package com.lorrizo.buddyglobal.feature.props.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.PurchasePaidUgcReq
import com.lorrizo.buddyglobal.feature.props.model.PurchasePaidUgcModel
import kotlinx.coroutines.launch

class PurchasePaidUgcViewModel : ViewModel() {
    private val purchasePaidUgcModel by lazy {
        PurchasePaidUgcModel()
    }

    val purchasePaidUgcLiveData by lazy { MutableLiveData<Any>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun purchasePaidUgc(purchasePaidUgcReq: PurchasePaidUgcReq) {
        viewModelScope.launch {
            val purchaseUgc = purchasePaidUgcModel.purchasePaidUgc(purchasePaidUgcReq)

            val result = purchaseUgc.result
            val data = purchaseUgc.data
            val rmsg = purchaseUgc.rmsg

            // A purchase counts as a success only when result equals
            // ResponseStatus.Success.statusCode. Any other code sends rmsg to requestFailLiveData.
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            if (result == ResponseStatus.Success.statusCode) {
                purchasePaidUgcLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
