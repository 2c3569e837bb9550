/*
 * Sends a banner change in viewModelScope. On a success code it publishes the banner string from
 * the request, not the response data, to getBannerLiveData. On failure it sends rmsg to
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.SetBannerReq
import com.lorrizo.buddyglobal.feature.personal.model.SetBannerModel
import kotlinx.coroutines.launch

class SetBannerViewModel: ViewModel() {

    //设置Banner
    private val setBannerModel by lazy { SetBannerModel() }
    /**
     * Holds the last banner that was set successfully.
     */
    val getBannerLiveData by lazy { MutableLiveData<String>() }

    //请求失败
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    //设置Banner
    fun setBanner(setBannerReq: SetBannerReq) {
        viewModelScope.launch {
            val response = setBannerModel.setBanner(setBannerReq)
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // Takes the value from the request, so observers see what was sent without it
                // being read back from the server.
                getBannerLiveData.value = setBannerReq.banner
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

}
