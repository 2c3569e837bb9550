/*
 * Loads pages of UGC sell orders through the model, using a cookie and an end flag kept between
 * calls. A first request resets both and publishes to ugcSellOrdersLiveData. Later requests send
 * the stored cookie and publish to ugcSellOrdersMoreDataLiveData, so the screen can tell a refresh
 * from an appended page. Failures publish rmsg instead.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.UgcSellOrdersResponse
import com.lorrizo.buddyglobal.feature.personal.model.UgcSellOrderModel
import kotlinx.coroutines.launch

class UgcSellOrderViewModel : ViewModel() {

    private val ugcSellOrderModel: UgcSellOrderModel by lazy { UgcSellOrderModel() }

    val ugcSellOrdersLiveData: MutableLiveData<UgcSellOrdersResponse> by lazy { MutableLiveData<UgcSellOrdersResponse>() }

    val ugcSellOrdersMoreDataLiveData: MutableLiveData<UgcSellOrdersResponse> by lazy { MutableLiveData<UgcSellOrdersResponse>() }

    val ugcSellOrdersIsEnd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Reset to empty on a first request and replaced by the cookie of each successful response,
     * which the next call sends back.
     */
    private var cookie = ""

    /**
     * Copied from each successful response; a value of 1 fires ugcSellOrdersIsEnd.
     */
    private var isEnd = 0

    fun ugcSellOrders(isFirstRequestData: Boolean, dataType:Int) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result =  ugcSellOrderModel.ugcSellOrders(cookie, dataType)
            if (result.result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    ugcSellOrdersLiveData.value = result.data
                } else {
                    ugcSellOrdersMoreDataLiveData.value = result.data
                }
                // This state changes only on success, so after a failure the next call sends the
                // same cookie and asks for the same page again.
                result.data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // This stream only ever receives true; a first request resets isEnd but does
                    // not push false here.
                    if (isEnd == 1) {
                        ugcSellOrdersIsEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = result.rmsg
            }
        }
    }
}
