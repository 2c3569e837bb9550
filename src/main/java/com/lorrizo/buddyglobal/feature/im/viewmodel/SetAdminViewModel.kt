/*
 * Sends a set-admin request through SetAdminModel in a coroutine scoped to this ViewModel and
 * reports the outcome on one of two LiveData fields: the response data on success, the server
 * message otherwise.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.SetAdminReq
import com.lorrizo.buddyglobal.feature.im.model.SetAdminModel
import kotlinx.coroutines.launch

class SetAdminViewModel : ViewModel() {
    private val setAdminModel by lazy { SetAdminModel() }

    val setAdminLiveData by lazy { MutableLiveData<Any?>() }
    val requestFailLiveData by lazy { MutableLiveData<String?>() }

    fun setAdmin(setAdminReq: SetAdminReq) {
        viewModelScope.launch {
            val response = setAdminModel.setAdmin(setAdminReq)
            val errorCode = response.result
            val data = response.data
            val errorMsg = response.rmsg
            // Any result other than the success code, including unknown ones, posts rmsg, which
            // may be null, as the failure.
            if (errorCode == ResponseStatus.Success.statusCode) {
                setAdminLiveData.value = data
            } else {
                requestFailLiveData.value = errorMsg
            }
        }
    }
}
