/*
 * Requests the current user's VIP status with no arguments. The result code is compared with the
 * success status code, and either the response is published to vipStatusResponse or the server
 * message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.VipStatusResponse
import com.lorrizo.buddyglobal.feature.personal.model.VipStatusModel
import kotlinx.coroutines.launch

class VipStatusViewModel : ViewModel() {

    private val vipStatusModel by lazy {
        VipStatusModel()
    }

    /**
     * Declared nullable, so a successful response without data is still published, as null, and
     * observers must handle that case.
     */
    val vipStatusResponse by lazy {
        MutableLiveData<VipStatusResponse?>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun vipStatus() {
        viewModelScope.launch {
            val baseResponse = vipStatusModel.vipStatus()
            val code = baseResponse.result
            val data = baseResponse.data
            val msg = baseResponse.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                vipStatusResponse.value = data
            } else {
                requestFailLiveData.value = msg
            }
        }
    }

}
