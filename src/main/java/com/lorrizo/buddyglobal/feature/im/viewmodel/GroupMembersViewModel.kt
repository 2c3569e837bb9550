/*
 * Pages through a group's member list using a server-issued cursor, and feeds the first page and
 * later pages into separate LiveData streams. A call to getMemberList with isFirstRequestData true
 * resets the cursor and the end flag. Later calls send the stored cookie, and they stop once the
 * server has reported the last page. Each response either updates the list, the cursor and the end
 * flag, or posts the server's message to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.MemberItemInfo
import com.lorrizo.buddyglobal.feature.im.model.GroupMemberModel
import kotlinx.coroutines.launch

class GroupMembersViewModel : ViewModel() {
    val groupMemberListLiveData: MutableLiveData<List<MemberItemInfo>> by lazy { MutableLiveData<List<MemberItemInfo>>() }
    val moreGroupMemberListLiveData: MutableLiveData<List<MemberItemInfo>> by lazy { MutableLiveData<List<MemberItemInfo>>() }
    val memberListEndLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val model = GroupMemberModel()

    // Paging cursor returned by the previous page
    private var cookie = ""
    // 1 once the server reports the last page
    private var isEnd = 0

    fun getMemberList(isFirstRequestData: Boolean, teamId: String) {
        // A first request restarts paging from an empty cursor and clears the end signal, so
        // observers treat the list as open again.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            memberListEndLiveData.value = false
        }
        // Once a page has reported isEnd 1, later load-more calls return without a request until a
        // first request resets it.
        if (isEnd == 1) {
            return
        }
        viewModelScope.launch {
            val response = model.getGroupMembers(cookie, teamId)
            val result = response.result
            val data = response.data
            if (result == ResponseStatus.Success.statusCode) {
                if (data != null) {
                    if (isFirstRequestData) {
                        groupMemberListLiveData.value = data.itemList
                    } else {
                        moreGroupMemberListLiveData.value = data.itemList
                    }
                    cookie = data.cookie
                    isEnd = data.isEnd
                    if (isEnd == 1) {
                        memberListEndLiveData.value = true
                    }
                } else {
                    groupMemberListLiveData.value = listOf()
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
