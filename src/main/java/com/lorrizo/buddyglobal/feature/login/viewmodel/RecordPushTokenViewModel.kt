/*
 * Sends a push-token record request through the model on the view model's coroutine scope, then
 * publishes either the returned data or the server's failure message to observers.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.RecordPushTokenReq
import com.lorrizo.buddyglobal.feature.login.model.RecordPushTokenModel
import kotlinx.coroutines.launch

class RecordPushTokenViewModel : ViewModel() {
    private val recordPushTokenModel by lazy { RecordPushTokenModel() }

    val reordPushTokenLiveData by lazy { MutableLiveData<Any?>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun recordPushToken(recordPushTokenReq: RecordPushTokenReq) {
        viewModelScope.launch {
            val recordPushTokenWrapper = recordPushTokenModel.recordPushToken(recordPushTokenReq)
            val result = recordPushTokenWrapper.result
            val data = recordPushTokenWrapper.data
            val rmsg = recordPushTokenWrapper.rmsg

            // Only the exact success status code counts as success; any other code sends the
            // response message to the failure stream, so each call updates exactly one stream.
            if (result == ResponseStatus.Success.statusCode) {
                // Assigning value directly works because viewModelScope runs on the main thread.
                reordPushTokenLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
