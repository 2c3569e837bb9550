/*
 * Loads the "For you" feed page by page through FeedListForYouModel and publishes the results as
 * LiveData for a view to observe. Paging rides on a server-returned cookie: a first request clears
 * it, each successful response stores the next one, and later calls send it back. First pages,
 * further pages and auto-requested pages go to separate LiveData, and both network calls share one
 * failure stream.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.feed.data.FeedListResponse
import com.lorrizo.buddyglobal.feature.feed.data.PostEventReq
import com.lorrizo.buddyglobal.feature.feed.model.FeedListForYouModel
import kotlinx.coroutines.launch

class FeedListForYouViewModel : ViewModel() {
    private val model: FeedListForYouModel by lazy { FeedListForYouModel() }
    val getFeedListForYouLiveData: MutableLiveData<FeedListResponse> by lazy { MutableLiveData<FeedListResponse>() }
    val getMoreFeedListForYouLiveData: MutableLiveData<FeedListResponse> by lazy { MutableLiveData<FeedListResponse>() }
    // 记录是否自动请求了“For you”的数据
    val getAutoForYou: MutableLiveData<FeedListResponse> by lazy { MutableLiveData<FeedListResponse>() }
    val requestDataFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val setDataIsEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isDataEmptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private var isEnd = 0
    /**
     * Paging cursor sent with each request; empty asks for the first page.
     */
    private var cookie = ""


    fun getFeedListForYou(isFirstRequest: Boolean, toUid: String? = "",queryType: Int = 0, hashtagId: String = "",isAuto: Boolean) {
        // The reset happens before launching, so the request below sends an empty cookie and gets
        // the first page.
        if (isFirstRequest) {
            cookie = ""
            isEnd = 0
        }

        viewModelScope.launch {
            val response = model.getFeedListForYou(
                cookie = cookie,
                toUid = toUid,
                queryType = queryType,
                hashtagId = hashtagId,
            )
            val result = response.result
            val feedListResponse = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (feedListResponse != null) {
                    if (isFirstRequest){
                        // An auto first page is emitted on getAutoForYou and also on
                        // getFeedListForYouLiveData, so observers of both fire.
                        if (isAuto){
                            getAutoForYou.value = feedListResponse
                        }

                        getFeedListForYouLiveData.value = feedListResponse
                    }else{
                        getMoreFeedListForYouLiveData.value = feedListResponse
                    }
                    cookie = feedListResponse.cookie

                    // Only isEnd equal to 1 emits true; any other value leaves the end flag as it
                    // was.
                    if (feedListResponse.isEnd == 1) {
                        setDataIsEndLiveData.value = true
                    }
                }
            } else {
                // A failing result posts the server message, while a success with null data posts
                // nothing and keeps the old cookie.
                requestDataFailLiveData.value = rmsg
            }

        }

    }

    /**
     * 上报post事件
     */
    fun postEvent(postEventReq:PostEventReq) {
        viewModelScope.launch {
            val response = model.postEvent(
                postEventReq
            )
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            // Only failures are reported, through the same failure LiveData that feed loading
            // uses; the returned data is not used.
            if (result != ResponseStatus.Success.statusCode) {
                requestDataFailLiveData.value = rmsg
            }

        }

    }


}
