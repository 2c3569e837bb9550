/*
 * Submits a user name through SetUserNameModel in viewModelScope and splits the reply the same way
 * as the nickname flow: a success status code publishes the SetUserNameResponse, and any other
 * code publishes rmsg as the failure message.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameReq
import com.lorrizo.buddyglobal.feature.login.data.SetUserNameResponse
import com.lorrizo.buddyglobal.feature.login.model.SetUserNameModel
import kotlinx.coroutines.launch

class SetUserNameViewModel : ViewModel() {
    private val setUserNameModel by lazy {
        SetUserNameModel()
    }

    val setUserNameLiveData by lazy {
        MutableLiveData<SetUserNameResponse>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Each call launches its own coroutine, so repeated calls can overlap and may finish in any
     * order.
     */
    fun setUserName(setUserNameReq: SetUserNameReq) {
        viewModelScope.launch {
            setUserNameModel.setUserName(setUserNameReq).run {
                if (result == ResponseStatus.Success.statusCode) {
                    setUserNameLiveData.value = data
                } else {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }
}
