/*
 * Sends a gender choice to SetGenderModel inside viewModelScope, so the request is cancelled along
 * with the ViewModel. After the reply it logs an analytics event through MobUtils, then sets
 * exactly one LiveData: setGenderLiveData with the response data on success, or
 * requestFailLiveData with rmsg otherwise.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.login.data.SetGenderReq
import com.lorrizo.buddyglobal.feature.login.model.SetGenderModel
import kotlinx.coroutines.launch

class SetGenderViewModel : ViewModel() {
    private val setGenderModel by lazy {
        SetGenderModel()
    }

    val setGenderLiveData by lazy {
        MutableLiveData<Any?>()
    }

    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun setGender(setGenderReq: SetGenderReq) {
        viewModelScope.launch {
            setGenderModel.setGender(setGenderReq).run {
                // A gender of -1 is reported as a skip and any other value as a submit; success
                // uses the same status-code check as the branch below.
                MobUtils.genderSubmit(
                    ApplicationUtils.application as Context,
                    if (setGenderReq.gender == -1) "skip" else "submit",
                    result == ResponseStatus.Success.statusCode
                )
                if (result == ResponseStatus.Success.statusCode) {
                    setGenderLiveData.value = data
                } else {
                    requestFailLiveData.value = rmsg
                }
            }
        }
    }
}
