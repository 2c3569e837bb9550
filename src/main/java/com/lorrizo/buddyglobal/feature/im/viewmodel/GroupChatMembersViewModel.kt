/*
 * Loads group chat members page by page and publishes them through LiveData. Each getGroupMembers
 * call runs in viewModelScope and sends the cookie kept from the previous page. A first request
 * clears that cursor, and later calls continue from it. First and follow-up pages go to separate
 * LiveData, and isGroupMembersEnd reports the last page.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.GroupChatMembersResponse
import com.lorrizo.buddyglobal.feature.im.model.GroupChatMembersModel
import kotlinx.coroutines.launch

class GroupChatMembersViewModel : ViewModel() {

    private val groupChatMembersModel by lazy { GroupChatMembersModel() }

    val getGroupMembersLiveData by lazy {
        MutableLiveData<GroupChatMembersResponse>()
    }
    val getMoreGroupMembersLiveData by lazy {
        MutableLiveData<GroupChatMembersResponse>()
    }
    val isGroupMembersEnd by lazy {
        MutableLiveData<Boolean>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    // Paging cursor returned with the previous page, sent with the next request
    private var cookie: String = ""
    /**
     * Last-page flag from the server, where 1 means no pages remain.
     */
    private var isEnd = 0

    fun getGroupMembers(
        isFirstRequestData: Boolean,
        targetId: String,
        listType: Int = 1,
        scope: Int = 0,
        fullName: Int = 0
    ) {
        // Resetting before launch makes a first request go out with an empty cursor, restarting
        // paging.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        viewModelScope.launch {
            val result =
                groupChatMembersModel.getGroupMembers(targetId, listType, cookie, scope, fullName)
            if (result.result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getGroupMembersLiveData.value = result.data
                } else {
                    getMoreGroupMembersLiveData.value = result.data
                }
                // Cursor and end flag change only when data is present, so a success with null
                // data makes the next call send the same cursor again.
                result.data?.let {
                    cookie = it.cookie
                    isEnd = it.isEnd
                    // This is the only place that sets isGroupMembersEnd, and it only ever sets
                    // true.
                    if (isEnd == 1) {
                        isGroupMembersEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = result.rmsg
            }
        }
    }

}
