/*
 * Loads and saves a target's landing page through LandingPageModel, and publishes the loaded page
 * or a failure message as LiveData. Only one load runs at a time: a new getLandingPage call
 * cancels the previous job. Saves run on their own and only report failures.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.LandingPage
import com.lorrizo.buddyglobal.feature.im.data.LandingPageReq
import com.lorrizo.buddyglobal.feature.im.model.LandingPageModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LandingPageViewModel : ViewModel() {

    val landingPageLiveData: MutableLiveData<LandingPage> by lazy { MutableLiveData<LandingPage>() }

    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    private val model = LandingPageModel()

    private var job: Job? = null

    fun getLandingPage(targetId: String) {
        // Cancelling the earlier load stops a slow response for a previous targetId from
        // overwriting the page for the latest one.
        job?.cancel()
        job = viewModelScope.launch {
            val response = model.getLandingPage(targetId)
            val result = response.result
            val data = response.data
            if (result == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    landingPageLiveData.value = data.landingPage
                } else {
                    // A success status that comes without data is reported as a failure with an
                    // empty message.
                    requestFailLiveData.value = ""
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun setLandingPage(req: LandingPageReq) {
        viewModelScope.launch {
            val response = model.setLandingPage(req)
            val result = response.result
            if (result != ResponseStatus.Success.statusCode) {
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
