/*
 * Fetches hashtag topic lists page by page and reports topic clicks, publishing results to
 * observers through LiveData. Each getTopicList call runs on viewModelScope and asks
 * TopicListModel for 10 items. A first request goes to getTopicListLiveData and a later one to
 * getMoreTopicListLiveData. A paging cookie is kept per hashtag type value between calls, so a
 * first request should come before next-page requests for that type.
 */
package com.lorrizo.buddyglobal.feature.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.topic.data.HashTagListResponse
import com.lorrizo.buddyglobal.feature.topic.data.HashtagClickBody
import com.lorrizo.buddyglobal.feature.topic.data.HashtagType
import com.lorrizo.buddyglobal.feature.topic.model.TopicListModel
import kotlinx.coroutines.launch

class TopicListViewModel : ViewModel() {


    val getTopicListLiveData by lazy {
        MutableLiveData<HashTagListResponse>()
    }

    //加载下页
    val getMoreTopicListLiveData by lazy {
        MutableLiveData<HashTagListResponse>()
    }

    val requestDataFailLiveData by lazy {
        MutableLiveData<String>()
    }
    val requestDataEndLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Paging cookie keyed by HashtagType value; an empty or missing entry both send "" to the
     * model.
     */
    private val cookieMap by lazy {  mutableMapOf<Int, String?>() }

    private val model by lazy { TopicListModel()}

    /**
     * 获取话题列表接口
     */
    fun getTopicList(keyword: String, isFirstRequest: Boolean, type: HashtagType = HashtagType.ALL) {
        //如果是请求第一页，将cookie清空
        if (isFirstRequest) {
            // A keyword of "#" uses the FEED_FOR_YOU slot whatever the type, e.g. keyword "#" with
            // type ALL resets FEED_FOR_YOU's cookie, not ALL's.
            cookieMap[if(keyword=="#") HashtagType.FEED_FOR_YOU.value else type.value] = ""
        }

        viewModelScope.launch {
            val response =
                if (keyword != "#") {
                model.hashtagList(keyword, cookieMap[type.value] ?: "", type.value, 10)
            } else {
                model.hashtagList("", cookieMap[HashtagType.FEED_FOR_YOU.value] ?: "", HashtagType.FEED_FOR_YOU.value, 10)
            }
            val result = response.result
            val data = response.data
            val rmsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                // A success with null data emits nothing, so observers get neither data nor a
                // failure.
                if (data != null) {
                    //如果是请求第一页
                    if (isFirstRequest) {
                        getTopicListLiveData.value = data
                    } else {
                        //如果是加载下一页
                        getMoreTopicListLiveData.value = data
                    }
                    // Stored under the same key that was reset above, so the next page continues
                    // from this cookie.
                    cookieMap[if(keyword=="#") HashtagType.FEED_FOR_YOU.value else type.value] = data.cookie
                    //表示数据已经全部加载结束
                    requestDataEndLiveData.value = data.isEnd == 1
                }
            } else {
                // Any non-success status forwards the server message, which may be null.
                requestDataFailLiveData.value = rmsg
            }
        }
    }

     fun clickTopic(hashtagId: String) {
        viewModelScope.launch {
            // The click response is not read, and nothing is posted to observers.
            model.hashtagClick(HashtagClickBody(hashtagId))
        }
    }


}
