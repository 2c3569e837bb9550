/*
 * Sends a not-interested request through the model on viewModelScope and reports the result
 * through two LiveData fields: the original request on success, the server message on failure, so
 * observers must watch both.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.common.data.SetNotInterestedRequest
import com.lorrizo.buddyglobal.feature.common.model.impl.SetNotInterestedModel
import kotlinx.coroutines.launch

class SetNotInterestedViewModel : ViewModel() {

    private val setNotInterestedModel by lazy {
        SetNotInterestedModel()
    }

    //设置不感兴趣成功
    val setNotInterestedLiveData by lazy {
        MutableLiveData<SetNotInterestedRequest>()
    }

    //请求失败
    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun setNotInterested(setNotInterestedRequest:SetNotInterestedRequest){
        viewModelScope.launch {
            val result = setNotInterestedModel.setNotInterested(setNotInterestedRequest)

            // Only an exact match with the success status code counts as success; any other code
            // goes to the failure field, and the message posted there may be null.
            if (result.result == ResponseStatus.Success.statusCode) {
                //成功
                setNotInterestedLiveData.value = setNotInterestedRequest
            } else {
                //失败
                requestFailLiveData.value = result.rmsg
            }

        }

    }


}
