/*
 * Loads a paged list of group chat invites and sends invite requests, publishing each outcome
 * through LiveData. Paging state is the cookie and isEnd kept here: a first request resets both,
 * and each successful response stores new values for the next call. First-page data goes to
 * getGroupChatInviteList and later pages to getMoreGroupChatInviteList, while failed results post
 * the server message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.team.data.GroupChatInviteResponse
import com.lorrizo.buddyglobal.feature.team.data.SetInviteRequest
import com.lorrizo.buddyglobal.feature.team.model.GroupChatRequestModel
import kotlinx.coroutines.launch

class GroupChatRequestViewModel : ViewModel() {
    private val groupChatRequestModel by lazy { GroupChatRequestModel() }
    private var isEnd = 0;

    /**
     * Paging token copied from the last successful response and sent with the next list request;
     * cleared when a first request starts.
     */
    private var cookie: String = ""
    val getGroupChatInviteList by lazy {
        MutableLiveData<GroupChatInviteResponse>()
    }
    val getMoreGroupChatInviteList by lazy {
        MutableLiveData<GroupChatInviteResponse>()
    }
    val isGroupChatInviteListEnd by lazy {
        MutableLiveData<Boolean>()
    }
    val setInviteLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun groupChatInviteList(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            // A later-page call sends the cookie stored by the previous success, so pages follow
            // in order only if calls wait for earlier results.
            val (result, rmsg, data) = groupChatRequestModel.groupChatInviteList(cookie)
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getGroupChatInviteList.value = data
                } else {
                    getMoreGroupChatInviteList.value = data
                }
                // A success with null data leaves cookie and isEnd as they were, so the next call
                // asks with the same cookie again.
                if (data != null) {
                    cookie = data.cookie
                    isEnd = data.isEnd
                    // Only isEnd equal to 1 posts true; any other value posts nothing here.
                    if (isEnd == 1) isGroupChatInviteListEnd.value = true
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }

    fun setInvite(targetId: String, teamId: String, inviteUid: String) {
        viewModelScope.launch {
            val (result, rmsg, data) = groupChatRequestModel.setInvite(
                SetInviteRequest(
                    targetId,
                    teamId,
                    inviteUid
                )
            )
            // Posts true only when the result code matches the success code, and false otherwise.
            setInviteLiveData.value = (result == ResponseStatus.Success.statusCode)
        }
    }
}
