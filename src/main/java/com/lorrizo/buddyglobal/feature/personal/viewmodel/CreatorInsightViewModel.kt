/*
 * Fetches creator insight data and reports the outcome through two LiveData fields. creatorInsight
 * starts a coroutine in viewModelScope, so the request is cancelled when the view model is
 * cleared. A success result publishes the response data, and any other result publishes the server
 * message.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.CreatorInsightResponse
import com.lorrizo.buddyglobal.feature.personal.model.CreatorInsightModel
import kotlinx.coroutines.launch

class CreatorInsightViewModel : ViewModel() {
    /**
     * The model is built on the first creatorInsight call.
     */
    private val creatorInsightModel by lazy { CreatorInsightModel() }

    val creatorInsightLiveData by lazy { MutableLiveData<CreatorInsightResponse>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun creatorInsight() {
        viewModelScope.launch {
            creatorInsightModel.creatorInsight().let {
                val result = it.result
                val data = it.data
                val rMsg = it.rmsg
                // Only an exact match with the success code counts as success.
                if (result == ResponseStatus.Success.statusCode) {
                    creatorInsightLiveData.value = data
                } else {
                    requestFailLiveData.value = rMsg
                }
            }
        }
    }
}
