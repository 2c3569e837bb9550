/*
 * Loads a hashtag topic's map list page by page through TopicDetailModel and publishes the results
 * to LiveData for the UI. A paging cursor and an end flag are kept between calls: a first request
 * resets both, and later requests continue from the stored cursor. A first page goes to separate
 * LiveData from later pages, and a failed response publishes its message.
 */
package com.lorrizo.buddyglobal.feature.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.topic.data.HashtagInfoResponse
import com.lorrizo.buddyglobal.feature.topic.model.TopicDetailModel
import kotlinx.coroutines.launch

class TopicDetailViewModel : ViewModel() {
    private val model by lazy {
        TopicDetailModel()
    }
    /**
     * Cursor returned with the previous page and sent with the next request; empty starts from the
     * beginning.
     */
    private var cookie: String = ""
    /**
     * Set to 1 by the response when the last page has been loaded.
     */
    private var isEnd: Int = 0


    val getFirstListLiveData: MutableLiveData<List<DIYMapDetail>> by lazy {
        MutableLiveData()
    }
    val getMoreListLiveData: MutableLiveData<List<DIYMapDetail>> by lazy {
        MutableLiveData()
    }
    val getHashTagLiveData: MutableLiveData<DIYMapDetail.HashTag> by lazy {
        MutableLiveData()
    }
    val getIsUgcEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val errorLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun getTopicDetail(dataType: Int, hashtagId: String, isFirstRequestData: Boolean) {
        viewModelScope.launch {
            // A first request restarts paging from the beginning
            if(isFirstRequestData){
                cookie = ""
                isEnd = 0
            }
            val resp = model.getTopicDetail(dataType,hashtagId, cookie)

            val result = resp.result
            // If data is null on success, nothing is published and the cursor stays as it was.
            val data = resp.data as HashtagInfoResponse?
            val rmsg = resp.rmsg

            if (result == ResponseStatus.Success.statusCode) {
                data?.let { hashtagResp ->
                    val list = hashtagResp.mapInfos
                    hashtagResp.hashtag?.let {
                        if (isFirstRequestData){
                            getHashTagLiveData.value = it
                        }
                    }
                    if (isFirstRequestData){
                        getFirstListLiveData.value = list
                    }else {
                        getMoreListLiveData.value = list
                    }

                    // Saving the cursor here lets the next non-first call fetch the following
                    // page.
                    cookie = hashtagResp.cookie
                    isEnd = hashtagResp.isEnd
                    // getIsUgcEnd is only posted when the end flag is 1, never with false.
                    if(isEnd == 1){
                        getIsUgcEnd.value = true
                    }

                }
            } else {
                errorLiveData.value = rmsg
            }
        }
    }

}
