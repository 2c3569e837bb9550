/*
 * Fetches online-server data for a target uid and sends the result to one of two observable
 * streams, chosen by comparing the response's result code with the success status code: the data
 * on a match, the server message on any other code.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineServerResponse
import com.lorrizo.buddyglobal.feature.personal.model.GetUserOnlineServerModel
import kotlinx.coroutines.launch

class UserServerOnlineViewModel : ViewModel() {

    private val onlineServerModel by lazy {
        GetUserOnlineServerModel()
    }

    val getOnlineServerLiveData by lazy {
        MutableLiveData<GetOnlineServerResponse>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun getUserOnlineServer(toUid: String) {
        viewModelScope.launch {
            val baseResponse = onlineServerModel.getOnlineServer(toUid)
            val code = baseResponse.result
            val data = baseResponse.data
            val msg = baseResponse.rmsg
            // Only an exact match counts as success; any other code, including an unknown one,
            // discards the data and posts rmsg, which may be null.
            if (code == ResponseStatus.Success.statusCode) {
                getOnlineServerLiveData.value = data
            } else {
                requestFailLiveData.value = msg
            }
        }
    }
}
