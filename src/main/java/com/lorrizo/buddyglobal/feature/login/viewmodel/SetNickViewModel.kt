/*
 * Submits a nickname through SetNickModel in viewModelScope and splits the reply by status code:
 * success puts the SetNickResponse on setNickLiveData, and any other code puts rmsg on
 * requestFailLiveData, so a screen should observe both.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.SetNickReq
import com.lorrizo.buddyglobal.feature.login.data.SetNickResponse
import com.lorrizo.buddyglobal.feature.login.model.SetNickModel
import kotlinx.coroutines.launch

class SetNickViewModel : ViewModel() {
    private val setNickModel by lazy {
        SetNickModel()
    }

    val setNickLiveData by lazy {
        MutableLiveData<SetNickResponse>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun setNick(setNickReq: SetNickReq) {
        viewModelScope.launch {
            // run makes the reply the receiver, so result, data and rmsg below are its members.
            setNickModel.setNick(setNickReq).run {
                if (result == ResponseStatus.Success.statusCode) {
                    setNickLiveData.value = data
                } else {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }
}
