/*
 * Loads a team list page by page through TeamListModel and hands each result to LiveData for
 * observers. A first-page call clears the paging cookie and end flag. Each successful response
 * then stores the server's cookie and end flag for the next call. First-page data and load-more
 * data go to separate LiveData. A non-success result posts the response message to
 * requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamListResponseData
import com.lorrizo.buddyglobal.feature.team.model.TeamListModel
import kotlinx.coroutines.launch

class TeamListViewModel : ViewModel() {
    private val teamListModel by lazy { TeamListModel() }

    val getTeamListLiveData by lazy { MutableLiveData<TeamListResponseData?>() }
    // 加载更多时获取的数据
    val getMoreTeamListLiveData by lazy { MutableLiveData<TeamListResponseData?>() }
    // 是否列表最后一项
    val isTeamListEnd by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Paging cursor sent with every request: empty starts from the first page, and null is sent as
     * empty.
     */
    private var cookie: String? = ""
    private var isEnd: Int = 0

    /**
     * Pass true to reload from the start; pass false to request the page after the last stored
     * cookie.
     */
    fun getTeamList(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val data = teamListModel.getTeamList(cookie ?: "")
            val result = data.result
            val responseData = data.data
            val rmsg = data.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getTeamListLiveData.value = responseData
                } else {
                    getMoreTeamListLiveData.value = responseData
                }

                // A success with null data still publishes null to the page LiveData, but cookie,
                // isEnd and isTeamListEnd stay as they were.
                if (responseData != null) {
                    cookie = responseData.cookie
                    isEnd = responseData.isEnd

                    // Follows the end flag of each response, so a later first-page request that is
                    // not the last page sets it back to false.
                    if (isEnd == 1) {
                        isTeamListEnd.value = true
                    } else {
                        isTeamListEnd.value = false
                    }
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
