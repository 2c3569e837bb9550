/*
 * Fetches a single moment by id through GetFeedModel and routes the result to one of three
 * LiveData by result code. Success posts the feed info, codes in the exit-page range post a
 * message that lets the screen close, and all other codes post a general failure message.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.feed.model.GetFeedModel
import kotlinx.coroutines.launch

class GetFeedViewModel : ViewModel() {
    val getFeedInfoLiveData by lazy { MutableLiveData<FeedInfo>() }
    val requestDataFailLiveData by lazy { MutableLiveData<String>() }
    val exitPageLiveData by lazy { MutableLiveData<String>() }

    val model by lazy { GetFeedModel() }

    /**
     * Get moment information
     * @param feedId feed id
     * @param rsFeedback feedback flag passed with the request
     */
    fun getFeed(feedId: String, rsFeedback: Int = 0) {
        viewModelScope.launch {
            val response = model.getFeed(feedId, rsFeedback)
            if (response.result == ResponseStatus.Success.statusCode) {
                // The block runs even when data is null, because `let` is called without a safe
                // call; observers then receive null.
                response.data?.feedInfo.let {
                    getFeedInfoLiveData.value = it
                }
            } else if (response.result in ResponseStatus.ExitPageStart.statusCode..ResponseStatus.ExitPageEnd.statusCode) {
                exitPageLiveData.value = response.rmsg
            } else {
                requestDataFailLiveData.value = response.rmsg
            }
        }
    }

}
