/*
 * Fetches the banner list through HomepageModel inside viewModelScope and sends the outcome to one
 * of three LiveData fields. On a success code, the data goes to the first-load or the refresh
 * LiveData depending on isFirstRequest, so observers can handle the two cases differently. Any
 * other code posts the server message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import kotlinx.coroutines.launch

class BannerListViewModel : ViewModel() {
    private val homepageModel by lazy { HomepageModel() }

    val getBanndrListLiveData by lazy { MutableLiveData<BannerListResponse>() }
    val getRefreshBanndrListLiveData by lazy { MutableLiveData<BannerListResponse>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }


    /**
     * The coroutine resumes on the main dispatcher of viewModelScope, so setting value directly is
     * allowed; a null data field is still published on success.
     */
    fun getBannerList(dataType: Int = 0, isFirstRequest: Boolean) {
        viewModelScope.launch {
            val result = homepageModel.getBannerList(dataType)
            val code = result.result
            val banList = result.data
            val rmsg = result.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequest) {
                    getBanndrListLiveData.value = banList
                } else {
                    getRefreshBanndrListLiveData.value = banList
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
