/*
 * Runs a two-step verification flow: getVerifyConditions loads the conditions for a tag type, and
 * setVerify submits a request and reports whether it was accepted. Both calls write failures to
 * the shared requestFailLiveData, so that stream alone cannot tell an observer which call failed.
 * Each call is launched in viewModelScope, so results stop arriving once the ViewModel is cleared.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsResponse
import com.lorrizo.buddyglobal.feature.personal.model.VerificationModel
import kotlinx.coroutines.launch

class VerificationViewModel : ViewModel() {

    private val verificationModel by lazy {
        VerificationModel()
    }

    val getVerifyConditionsResponse by lazy {
        MutableLiveData<GetVerifyConditionsResponse>()
    }

    /**
     * Holds the outcome of the latest submission, true or false, so unlike the conditions stream
     * it also signals failure, not just success.
     */
    val setVerify by lazy {
        MutableLiveData<Boolean>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    fun getVerifyConditions(verifyTagType: Int) {
        viewModelScope.launch {
            val baseResponse = verificationModel.getVerifyConditions(verifyTagType)
            val code = baseResponse.result
            val data = baseResponse.data
            val msg = baseResponse.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                // Conditions are published only when the result code equals the success status
                // code; on any other code the data is dropped and only the message is posted.
                getVerifyConditionsResponse.value = data
            } else {
                requestFailLiveData.value = msg
            }
        }
    }

    /**
     * The response data is read but never published; only the success flag (with VERIFY_SUCCESS on
     * the bus, which closes the flow's earlier steps) and, on failure, the server message reach
     * observers.
     */
    fun setVerify(getVerifyConditionsRequest: GetVerifyConditionsRequest) {
        viewModelScope.launch {
            val baseResponse = verificationModel.setVerify(getVerifyConditionsRequest)
            val code = baseResponse.result
            val data = baseResponse.data
            val msg = baseResponse.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                setVerify.value = true
                LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).post(true)
            } else {
                // The flag is cleared before the message is posted, so observers of setVerify
                // still learn of the failure when rmsg is null.
                setVerify.value = false
                requestFailLiveData.value = msg
            }
        }
    }

}
