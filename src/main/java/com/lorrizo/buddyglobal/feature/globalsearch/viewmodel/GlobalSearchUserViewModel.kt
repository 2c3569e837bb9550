/*
 * Runs two paged searches, one for users and one for chats, and publishes each result through
 * LiveData for a UI to observe. Each search keeps a continuation token that is cleared on a first
 * request, sent with every request and replaced from each response. First-page and later-page
 * results go to separate LiveData, so an observer can replace or append. A further page should be
 * requested only after the previous response has arrived, since the token is updated only then.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import com.lorrizo.buddyglobal.feature.globalsearch.model.GlobalSearchUserModel
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import kotlinx.coroutines.launch

class GlobalSearchUserViewModel : ViewModel() {

    private val globalSearchUserModel by lazy { GlobalSearchUserModel() }

    val getGlobalSearchUserListLiveData by lazy { MutableLiveData<GlobalSearchUserResponse>() }
    val getMoreGlobalSearchUserListLiveData by lazy { MutableLiveData<GlobalSearchUserResponse>() }
    val isGlobalSearchUserListEnd by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Continuation token for the user search, sent unchanged with the next request.
     */
    private var cookie: String = ""
    fun getGlobalSearchUserList(
        searchWord: String,
        isFirstRequestData: Boolean,
        searchType: SearchUserType = SearchUserType.Users,
        targetId: String? = "",
        scope: Int = 0,
        teamId: String = "",
        includeFields: List<String> = mutableListOf(),
        roleId: String = "",
        channelId: String = ""
    ) {
        // A first request starts paging again with an empty token.
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            // The token is read when this coroutine runs, so two overlapping calls can send the
            // same token.
            val resp = globalSearchUserModel.getGlobalSearchUserList(
                searchWord,
                cookie,
                searchType,
                targetId ?: "",
                scope,
                teamId,
                includeFields.toMutableList(),
                roleId,
                channelId
            )
            val code = resp.result
            val data = resp.data
            val msg = resp.rmsg
            if (code == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getGlobalSearchUserListLiveData.value = data
                } else {
                    getMoreGlobalSearchUserListLiveData.value = data
                }
                // If data is null, the token and end flag are left unchanged.
                data?.let {
                    cookie = it.cookie
                    // The end flag is true only when isEnd is exactly 1; 0 or any other value
                    // gives false.
                    isGlobalSearchUserListEnd.value = it.isEnd == 1
                }
            } else {
                // On failure the token is not touched, so calling again with isFirstRequestData
                // false asks for the same page.
                requestFailLiveData.value = msg
            }
        }
    }

    //聊天搜索
    val searchChatLiveData by lazy { MutableLiveData<List<ChatItem>?>() }
    val searchChatMoreLiveData by lazy { MutableLiveData<List<ChatItem>?>() }
    val searchChatIsEnd by lazy { MutableLiveData<Boolean>() }
    val searchChatFailLiveData by lazy { MutableLiveData<String>() }
    /**
     * Separate token, so chat paging and user paging do not affect each other.
     */
    private var cookieSearchChat: String = ""

    fun searchChat(searchWord: String, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            cookieSearchChat = ""
        }
        viewModelScope.launch {
            val resp = globalSearchUserModel.searchChat(searchWord, cookieSearchChat, 0)
            // A failure does not stop the steps below, so the list LiveData is still set from the
            // response data.
            if (resp.isSuccess().not()) {
                searchChatFailLiveData.value = resp.rmsg
            }
            if (isFirstRequest) {
                searchChatLiveData.value = resp.data?.chatList
            } else {
                searchChatMoreLiveData.value = resp.data?.chatList
            }
            resp.data?.let {
                cookieSearchChat = it.cookie
                searchChatIsEnd.value = it.isEnd == 1
            }
        }
    }

}
