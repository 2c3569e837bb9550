/*
 * Requests a verification code for a phone number and publishes the outcome: sendVerifyCode packs
 * its arguments into a request, calls the model in viewModelScope, and sets either the response or
 * the failure message on one of two lazily created LiveData fields.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeReq
import com.lorrizo.buddyglobal.feature.login.data.SendVerifyCodeResponse
import com.lorrizo.buddyglobal.feature.login.model.SendVerifyCodeModel
import kotlinx.coroutines.launch

class SendVerifyCodeViewModel : ViewModel() {
    val sendVerifyCodeLiveData by lazy { MutableLiveData<SendVerifyCodeResponse>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    private val viewModel by lazy { SendVerifyCodeModel() }

    fun sendVerifyCode(phoneNumber: String, areaCode: String, area: String) {
        val req = SendVerifyCodeReq(
            areaCode = areaCode,
            telephone = phoneNumber,
            area = area
        )
        viewModelScope.launch {
            // Both launches use viewModelScope, so the request is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                viewModel.sendVerifyCode(req, true)
                    .run {
                        // The nullable cast means a successful call without data posts null.
                        val data = data as SendVerifyCodeResponse?
                        val rmsg = rmsg
                        if (isSuccess()) {
                            sendVerifyCodeLiveData.value = data
                        } else {
                            requestFailLiveData.value = rmsg
                        }
                    }
            }
        }
    }


}
