/*
 * Sends a pronoun-setting request through the model inside viewModelScope and reports each outcome
 * on one of two LiveData streams. When the result code matches the success status, the response
 * data goes out; otherwise the server's rmsg text does. Each call sets exactly one stream, so
 * observers need to watch both.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsReq
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsResponse
import com.lorrizo.buddyglobal.feature.personal.model.SetPronounsModel
import kotlinx.coroutines.launch

class SetPronounsViewModel : ViewModel() {

    private val setPronounsModel: SetPronounsModel by lazy { SetPronounsModel() }

    val setPronounsLiveData: MutableLiveData<SetPronounsResponse> by lazy { MutableLiveData<SetPronounsResponse>() }

    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun setPronouns(setPronounsReq: SetPronounsReq) {
        viewModelScope.launch {
            val result =  setPronounsModel.setPronouns(setPronounsReq)
            // The response's result code is compared with the shared success status code, not
            // checked through an exception.
            if (result.result == ResponseStatus.Success.statusCode) {
                setPronounsLiveData.value = result.data
            } else {
                requestFailLiveData.value = result.rmsg
            }
        }
    }
}
