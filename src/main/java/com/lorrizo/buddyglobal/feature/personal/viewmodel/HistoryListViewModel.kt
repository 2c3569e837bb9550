/*
 * Loads a user's play-history list one page at a time through UgcManagerModel, keeping the
 * server's cookie as the cursor for the next page. A first request resets the cursor and end flag
 * and posts to getHistoryListLiveData, while later requests continue from the stored cookie and
 * post to getMoreHistoryListLiveData. isHistoryListEnd becomes true when the server reports isEnd
 * == 1, and a non-success result posts the server message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.personal.data.HistoryListResponse
import com.lorrizo.buddyglobal.feature.ugcmanager.model.UgcManagerModel
import kotlinx.coroutines.launch

class HistoryListViewModel : ViewModel() {

    /**
     * Paging cursor sent with each request; an empty value asks for the list from its start.
     */
    private var cookie = ""
    /**
     * Last end flag from the server, where 1 means no further pages.
     */
    private var isEnd = 0
    private val ugcManagerModel by lazy {
        UgcManagerModel()
    }

    /** 获取游玩历史列表数据 */
    val getHistoryListLiveData: MutableLiveData<HistoryListResponse> by lazy {
        MutableLiveData<HistoryListResponse>()
    }

    /** 获取更多游玩历史列表数据 */
    val getMoreHistoryListLiveData: MutableLiveData<HistoryListResponse> by lazy {
        MutableLiveData<HistoryListResponse>()
    }

    /** 判断游玩历史列表数据是否已经请求到底部 */
    val isHistoryListEnd: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /** 统一错误数据，用于服务器返回错误提示 */
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * 获取历史记录列表
     * @param isFirstRequestData 判断是否是第一次请求数据
     */
    fun getHistoryList(isFirstRequestData: Boolean, toUid: String, collectionId:String = "") {
        //每次重新开始请求，cookIe 为 ""
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val response = ugcManagerModel.getExperienceList(cookie, toUid, 0, collectionId)
            val result = response.result
            val data = response.data
            val rMsg = response.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    // Only a first request clears the end flag, so a reload after reaching the end
                    // lets the list page again.
                    if (isHistoryListEnd.value == true) {
                        isHistoryListEnd.value = false
                    }
                    getHistoryListLiveData.value = data
                } else {
                    getMoreHistoryListLiveData.value = data
                }
                // With null data the cursor is left as it was, so the next request asks for the
                // same page again.
                if (data != null) {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // isHistoryListEnd is set to true here; a fresh first request clears it back to
                    // false above.
                    if (isEnd == 1) {
                        isHistoryListEnd.value = true
                    }
                }
            } else {
                // On failure the cookie and end flag are kept, so a retry repeats the same page.
                requestFailLiveData.value = rMsg
            }
        }
    }
}
