/*
 * Loads a paged list of moments from FeedListModel and hands each page to observers through
 * LiveData. A first request and later "load more" requests go to separate LiveData, so the screen
 * can replace or append the list. The cookie returned by each successful page is kept in the
 * ViewModel and sent with the next call, so calls must come in page order.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.model.FeedListModel
import kotlinx.coroutines.launch

class FeedListViewModel : ViewModel() {

    private val model by lazy { FeedListModel() }

    val getFeedListLiveData by lazy { MutableLiveData<FeedListResponse>() }
    val getMoreFeedListLiveData by lazy { MutableLiveData<FeedListResponse>() }
    val requestDataFailLiveData by lazy { MutableLiveData<String>() }
    val setDataIsEndLiveData by lazy { MutableLiveData<Boolean>() }
    val isDataEmptyLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Paging token from the last successful page, sent with the next request; empty means start
     * from the first page.
     */
    private var cookie = ""

    private var isEnd = 0

    /**
     * Get MomentList
     * @param isFirstRequest true: GetMomentList, false: GetMoreMomentList
     * @param toUid UId of user whose moments need to be browsed
     * @param queryType query type
     * @param hashtagId Hashtag id
     */
    fun newMomentList(isFirstRequest: Boolean, toUid: String? = "", queryType: Int = 0, hashtagId: String = "") {
        // A first request clears the token so the list restarts instead of continuing from the
        // previous page.
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = model.newMomentList(cookie, toUid, queryType, hashtagId)
            if (response.result == ResponseStatus.Success.statusCode) {
                // If a successful response has null data, nothing is posted and the cookie is
                // kept, so the next call asks for the same page.
                response.data?.let { data ->
                    if (isFirstRequest) {
                        getFeedListLiveData.value = data
                    } else {
                        getMoreFeedListLiveData.value = data
                    }
                    cookie = data.cookie
                    // Only true is ever posted here, and a new first request does not reset it to
                    // false.
                    if (data.isEnd == 1) {
                        setDataIsEndLiveData.value = true
                    }
                }
            } else {
                // Any non-success result posts the server message and leaves the cookie as it was.
                requestDataFailLiveData.value = response.rmsg
            }
        }
    }
}
