package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.model.FeedModel
import kotlinx.coroutines.launch

/**
 * Clears the unread count of the followed feed. Shared at activity scope by FeedFragment and the
 * followed FeedListFragment, so a clear from either reaches the red-dot refresh in FeedFragment.
 */
class ClearFeedUnReadNumViewModel : ViewModel() {

    /**
     * Set to true after each successful clear; a failed clear posts nothing.
     */
    val successLiveData by lazy { MutableLiveData<Boolean>() }

    private val model by lazy { FeedModel() }

    fun clearFeedUnReadNum() {
        viewModelScope.launch {
            val rsp = model.updateFeedViewTime()
            if (rsp.result == ResponseStatus.Success.statusCode) {
                successLiveData.value = true
            }
        }
    }
}
