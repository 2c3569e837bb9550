/*
 * Runs a pre-pay check for one ugcId in viewModelScope and posts the outcome to one of two
 * LiveData streams: the response data on success, or the response message otherwise.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.props.data.PrePayCheckResponse
import com.lorrizo.buddyglobal.feature.props.model.PrePayCheckModel
import kotlinx.coroutines.launch

class PrePayCheckViewModel: ViewModel() {

    private val prePayCheckModel by lazy { PrePayCheckModel() }
    val prePayCheckLiveData by lazy { MutableLiveData<PrePayCheckResponse>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun prePayCheck(ugcId: String) {
        viewModelScope.launch {
            val response = prePayCheckModel.prePayCheck(ugcId)
            val resultCode = response.result
            val result = response.data
            val msg = response.rmsg

            // Only a result equal to ResponseStatus.Success.statusCode counts as success; data may
            // be null here and is posted as is, while any other code posts rmsg.
            if (resultCode == ResponseStatus.Success.statusCode) {
                //success
                prePayCheckLiveData.value = result
            } else {
                //fail
                requestFailLiveData.value = msg
            }
        }
    }
}
