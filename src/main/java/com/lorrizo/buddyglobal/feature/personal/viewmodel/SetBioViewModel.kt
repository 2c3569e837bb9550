/*
 * Sends a bio update through SetBioModel in a coroutine tied to the ViewModel. It reports the
 * outcome through two LiveData: the response data on a success status code, or the response's rmsg
 * on any other code.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SetBioReq
import com.lorrizo.buddyglobal.feature.personal.model.SetBioModel
import kotlinx.coroutines.launch

class SetBioViewModel : ViewModel() {

    private val setBioModel: SetBioModel by lazy {
        SetBioModel()
    }

    val getBioLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun setBio(setBioReq: SetBioReq) {

        // viewModelScope runs on the main thread, so assigning value directly is allowed. The
        // request is also cancelled if the ViewModel is cleared before it returns.
        viewModelScope.launch {
            val response = setBioModel.setBio(setBioReq)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            when (result) {
                ResponseStatus.Success.statusCode -> {
                    getBioLiveData.value = data
                }
                else -> {
                    requestFailLiveData.value = rmsg
                }
            }
        }

    }

}
