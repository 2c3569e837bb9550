/*
 * Loads team home data and pages through the team's group chats via TeamHomeModel in
 * viewModelScope, publishing each outcome to LiveData the UI observes. The result code picks the
 * success, exit-page or failure channel. Paging keeps a cookie between calls, so a first request
 * clears it before later calls fetch further pages.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.model.TeamHomeModel
import kotlinx.coroutines.launch

class TeamHomeViewModel: ViewModel() {
    private val teamHomeModel: TeamHomeModel by lazy {
        TeamHomeModel()
    }
    val getTeamHomeLiveData: MutableLiveData<TeamHomeResponseData> by lazy {
        MutableLiveData()
    }
    val exitPageLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
    val teamGroupListLiveData: MutableLiveData<List<ChatItem>> by lazy {
        MutableLiveData()
    }
    val moreTeamGroupListLiveData: MutableLiveData<List<ChatItem>> by lazy {
        MutableLiveData()
    }
    val teamGroupIsEndLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Paging cursor from the last successful list response; it is sent with the next request and
     * reset to empty on a first request.
     */
    private var cookie = ""

    fun getTeamHome(teamId: String) {
        viewModelScope.launch {
            val response = teamHomeModel.getTeamHome(teamId)
            val result = response.result
            val responseData = response.data
            val message = response.rmsg
            if(result == ResponseStatus.Success.statusCode) {
                getTeamHomeLiveData.value = responseData
            } else if(result in ResponseStatus.ExitPageStart.statusCode..ResponseStatus.ExitPageEnd.statusCode) {
                exitPageLiveData.value = message
            } else {
                requestFailLiveData.value = message
            }
        }
    }

    fun teamGroupList(teamId: String, isFirstRequestData: Boolean) {
        // Cleared before launching so the model is asked for the first page.
        if (isFirstRequestData) cookie = ""
        viewModelScope.launch {
            val response = teamHomeModel.teamGroupList(teamId, cookie)
            val result = response.result
            val responseData = response.data
            val rmsg = response.rmsg
            if(result == ResponseStatus.Success.statusCode) {
                // First pages replace the list while later pages go to moreTeamGroupListLiveData;
                // null data yields an empty list.
                if (isFirstRequestData) {
                    teamGroupListLiveData.value = responseData?.chatList ?: arrayListOf()
                } else {
                    moreTeamGroupListLiveData.value = responseData?.chatList ?: arrayListOf()
                }

                // With null data the cookie and end flag stay unchanged, so a further load-more
                // call resends the previous cookie.
                if (responseData != null) {
                    cookie = responseData.cookie
                    teamGroupIsEndLiveData.value = responseData.isEnd == 1
                }
            }else   {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
