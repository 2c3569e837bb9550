/*
 * Loads a feed activity list page by page through FeedActivityListModel, using a cursor string
 * that each successful response replaces. A first request clears the cursor and the end flag
 * before fetching. First-page results go to one LiveData and later pages to another, while
 * failures post the response's rmsg. Calls share cookie and isEnd, so a load-more continues from
 * whatever cursor the last successful response left.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.FeedActivityListResponse
import com.lorrizo.buddyglobal.feature.login.model.FeedActivityListModel
import kotlinx.coroutines.launch

class FeedActivityListViewModel : ViewModel() {

    /**
     * End flag copied from the last response, where 1 means no further pages; only a first request
     * resets it to 0.
     */
    private var isEnd = 0
    val getFeedActivityListLiveData by lazy { MutableLiveData<FeedActivityListResponse>() }
    val getMoreFeedActivityListLiveData by lazy { MutableLiveData<FeedActivityListResponse>() }
    val isFeedActivityListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /** Paging cursor returned by the previous request; empty for the first page. */
    private var cookie = ""
    private val feedActivityListModel by lazy { FeedActivityListModel() }

    /**
     * The reset runs before the coroutine starts, so a first request always asks with an empty
     * cursor.
     */
    fun getFeedActivityList(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val coroutinesResponse =
                feedActivityListModel.getFeedActivityList(cookie)
            when (coroutinesResponse.result) {
                ResponseStatus.Success.statusCode -> {

                    if (isFirstRequestData) {
                        getFeedActivityListLiveData.value = coroutinesResponse.data
                    } else {
                        getMoreFeedActivityListLiveData.value = coroutinesResponse.data
                    }

                    // With null data the cursor and end flag keep their previous values, so the
                    // next call asks for the same page again.
                    coroutinesResponse.data?.apply {
                        this@FeedActivityListViewModel.cookie = this.cookie
                        this@FeedActivityListViewModel.isEnd = this.isEnd

                        // isFeedActivityListEnd is only ever set to true here, and a first request
                        // does not post false to it.
                        if (this@FeedActivityListViewModel.isEnd == 1) {
                            isFeedActivityListEnd.value = true
                        }
                    }
                }

                else -> {
                    // A failure leaves cookie untouched, so a retry repeats the same page.
                    requestFailLiveData.value = coroutinesResponse.rmsg
                }
            }
        }

    }


}
