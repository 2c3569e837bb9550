/*
 * Sends a portrait update through SetPortraitModel from viewModelScope and reports the outcome by
 * result code. Success posts a String to getPortraitLiveData, and any other code posts rmsg to
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SetPortraitReq
import com.lorrizo.buddyglobal.feature.personal.model.SetPortraitModel
import kotlinx.coroutines.launch

class SetPortraitViewModel : ViewModel() {

    private val setPortraitModel: SetPortraitModel by lazy {
        SetPortraitModel()
    }

    val getPortraitLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun setPortrait(setPortraitReq: SetPortraitReq) {

        viewModelScope.launch {
            val response = setPortraitModel.setPortrait(setPortraitReq)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    // On success, observers get the portraitUrl from the request itself, not the
                    // response data, so the posted value is whatever URL the caller sent.
                    getPortraitLiveData.value = setPortraitReq.portraitUrl
                }
                else -> {
                    requestFailLiveData.value = rmsg
                }
            }
        }

    }

}
