/*
 * Sends a piece of text for review through the model on this view model's coroutine scope. It
 * reports the outcome through two LiveData fields: the response data goes out when the result code
 * matches the success status code, and the response message goes out otherwise.
 */
package com.lorrizo.buddyglobal.feature.unity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.unity.data.TextReviewResponse
import com.lorrizo.buddyglobal.feature.unity.model.TextCheckModel
import kotlinx.coroutines.launch

class TextCheckViewModel : ViewModel() {

    private val textCheckModel by lazy { TextCheckModel() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }
    val getTextCheckLiveData by lazy { MutableLiveData<TextReviewResponse>() }

    /**
     * 文字审核
     */
    fun getTextCheck(textBody: String, source: Int) {
        // The coroutine is cancelled when this view model is cleared, so a reply arriving after
        // that is never posted.
        viewModelScope.launch {
            val response = textCheckModel.getTextCheck(textBody, source)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                getTextCheckLiveData.value = data
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
