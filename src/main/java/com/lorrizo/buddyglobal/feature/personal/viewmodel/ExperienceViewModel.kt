/*
 * Submits an experience request and, on success, publishes the request's own mapInfo rather than
 * anything from the response, so observers get back the map detail they sent. Any other status
 * publishes the server's rmsg to requestFailLiveData instead.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.model.ExperienceModel
import kotlinx.coroutines.launch

class ExperienceViewModel : ViewModel() {

    private val experienceModel by lazy {
        ExperienceModel()
    }

    val getExperienceLiveData: MutableLiveData<DIYMapDetail> by lazy {
        MutableLiveData()
    }

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun experience(experienceReq: ExperienceReq) {
        // Because the coroutine runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared, and the LiveData values are set on the main thread.
        viewModelScope.launch {
            val result = experienceModel.experience(experienceReq)
            if (result.result == ResponseStatus.Success.statusCode){
                getExperienceLiveData.value = experienceReq.mapInfo
            }else{
                requestFailLiveData.value = result.rmsg
            }
        }
    }
}
