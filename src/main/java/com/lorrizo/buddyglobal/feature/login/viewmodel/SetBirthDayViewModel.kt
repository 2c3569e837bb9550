/*
 * Submits a user's birthday and publishes the outcome: setBirthDay sends the request through the
 * lazily created model in viewModelScope, then sets the response on setBirthDayLiveData or the
 * server message on requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.SetBirthDayReq
import com.lorrizo.buddyglobal.feature.login.data.SetBirthdayResponse
import com.lorrizo.buddyglobal.feature.login.model.SetBirthDayModel
import kotlinx.coroutines.launch

class SetBirthDayViewModel : ViewModel() {
    private val setBirthDayModel by lazy { SetBirthDayModel() }

    val setBirthDayLiveData by lazy { MutableLiveData<SetBirthdayResponse>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun setBirthDay(setBirthDayReq: SetBirthDayReq) {
        // viewModelScope runs on the main dispatcher, so the LiveData assignments below are
        // allowed.
        viewModelScope.launch {
            setBirthDayModel.setBirthDay(setBirthDayReq)
                .run {
                    val result = result
                    val data = data as SetBirthdayResponse?
                    val rmsg = rmsg
                    // Only the Success status code counts as success; a null payload is then
                    // posted as null.
                    if (result == ResponseStatus.Success.statusCode) {
                        setBirthDayLiveData.value = data
                    } else {
                        requestFailLiveData.value = rmsg

                    }
                }
        }
    }


}
