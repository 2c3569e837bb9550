/*
 * Fetches the current verification status through GetVerifyStatusModel.vipStatus in a
 * viewModelScope coroutine. On a success code it posts the response data to verifyStatusResponse.
 * On any other code, including a null code mapped to 0, it posts the message to
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyStatusResponse
import com.lorrizo.buddyglobal.feature.personal.model.GetVerifyStatusModel
import kotlinx.coroutines.launch

class GetVerifyStatusViewModel : ViewModel() {
    private val getVerifyStatusModel by lazy {
        GetVerifyStatusModel()
    }

    val verifyStatusResponse by lazy {
        MutableLiveData<GetVerifyStatusResponse?>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun getVerifyStatus() {
        viewModelScope.launch {
            val verifyStatusResponse = getVerifyStatusModel.vipStatus()
            val result = verifyStatusResponse.result ?: 0
            val data = verifyStatusResponse.data
            val msg = verifyStatusResponse.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    // Null data is still posted on success.
                    this@GetVerifyStatusViewModel.verifyStatusResponse.value = data
                }

                else -> {
                    requestFailLiveData.value = msg
                }
            }
        }
    }
}
