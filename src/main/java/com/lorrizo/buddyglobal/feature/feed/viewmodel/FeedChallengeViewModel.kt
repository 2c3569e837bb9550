/*
 * Loads a paged challenge list through FeedListModel and publishes the results to LiveData. A
 * first request clears the paging cookie and posts to challengeLiveData. Later requests send the
 * cookie saved from the previous response and post to challengeMoreLiveData. A failed response
 * posts its rmsg to requestFailLiveData instead, and a response whose isEnd equals 1 sets
 * isEndLiveData to true.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrizo.buddyglobal.feature.feed.data.ChallengeResp
import com.lorrizo.buddyglobal.feature.feed.model.FeedListModel

import kotlinx.coroutines.launch

class FeedChallengeViewModel : ViewModel() {

    private val model: FeedListModel by lazy { FeedListModel() }

    val challengeLiveData: MutableLiveData<ChallengeResp> by lazy { MutableLiveData() }
    val challengeMoreLiveData: MutableLiveData<ChallengeResp> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val isEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Paging cursor sent with each request: it is reset to empty on a first request and replaced
     * from each successful response.
     */
    private var cookie = ""
    fun challengeList(isFirstRequest: Boolean) {
        if (isFirstRequest) cookie = ""
        viewModelScope.launch {
            val resp = model.challengeList(cookie)
            if (!resp.isSuccess()) {
                requestFailLiveData.value = resp.rmsg
            } else {
                (if (isFirstRequest) challengeLiveData else challengeMoreLiveData).value =
                    resp.data
                // If data is null, null is still posted above, but the cookie and the end flag are
                // left unchanged.
                resp.data?.let {
                    cookie = it.cookie
                    if (it.isEnd == 1) {
                        isEndLiveData.value = true
                    }
                }
            }
        }
    }
}
