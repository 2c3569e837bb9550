/*
 * Loads homepage recommendation pages through HomepageModel in the view model's coroutine scope
 * and posts them to LiveData. A first request resets the paging cookie and posts to
 * recommendLiveData, while later requests send the cookie from the previous response and post to
 * moreRecommendLiveData. Each successful response with data updates the cookie and the end flag,
 * and a failure posts the response message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.homepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.homepage.data.HomePageResponse
import com.lorrizo.buddyglobal.feature.homepage.model.HomepageModel
import kotlinx.coroutines.launch

class HomePageViewModel : ViewModel() {

    private val homepageModel: HomepageModel by lazy { HomepageModel() }

    val recommendLiveData by lazy { MutableLiveData<HomePageResponse>() }

    val moreRecommendLiveData by lazy { MutableLiveData<HomePageResponse>() }

    val isRecommendDataEnd by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData by lazy { MutableLiveData<String>()  }

    private var cookie = ""
        private set

    fun getRecommendData(isFirstRequestData: Boolean, dataType: Int = DataType.Map.value) {
        if (isFirstRequestData) {
            // The cookie is reset before the launch, so the first page is requested with an empty
            // cookie and paging starts over.
            this.cookie = ""
        }
        viewModelScope.launch {
            val result = homepageModel.getHomePage(cookie, dataType)
            if (result.result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    recommendLiveData.value = result.data
                } else {
                    moreRecommendLiveData.value = result.data
                }
                // When data is null, the cookie and end flag keep their previous values.
                result.data?.let {
                    this@HomePageViewModel.cookie = it.cookie
                    // An isEnd of 1 marks the last page, and any other value means more pages can
                    // be loaded.
                    isRecommendDataEnd.value = it.isEnd == 1
                }
            } else {
                this@HomePageViewModel.requestFailLiveData.value  = result.rmsg
            }
        }
    }
}
