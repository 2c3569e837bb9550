/*
 * Fetches prices for the given product IDs from BillingManager inside viewModelScope and posts the
 * result to priceResponseLiveData for the recharge list.
 */
package com.lorrizo.buddyglobal.feature.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.wallet.data.PriceInfoResponse
import com.lorrizo.buddyglobal.feature.wallet.view.BillingManager
import kotlinx.coroutines.launch

/**
 * @desc: 充值列表
 */
class RechargeListViewModel: ViewModel() {
    val priceResponseLiveData by lazy { MutableLiveData<PriceInfoResponse>() }

    fun getPriceList(productIds: List<String>) {
        viewModelScope.launch {
            val priceInfoResponse = BillingManager.getPriceListByProductIds(productIds)
            // The value is set on viewModelScope's main dispatcher, and each call replaces the
            // price list that observers last received.
            priceResponseLiveData.value = priceInfoResponse
        }
    }
}
