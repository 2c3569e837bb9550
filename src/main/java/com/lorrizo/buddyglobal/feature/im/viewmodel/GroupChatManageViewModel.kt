/*
 * Fetches group-management data for one chat target and publishes it through LiveData. Each
 * groupChatManage call launches a coroutine in viewModelScope, asks GroupChatManageModel for the
 * response, then posts the payload or the failure message.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.GroupChatManageResponse
import com.lorrizo.buddyglobal.feature.im.model.GroupChatManageModel
import kotlinx.coroutines.launch

class GroupChatManageViewModel : ViewModel() {

    private val groupChatManageModel by lazy { GroupChatManageModel() }

    val groupChatManageLiveData by lazy {
        MutableLiveData<GroupChatManageResponse>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    fun groupChatManage(targetId: String) {
        viewModelScope.launch {
            val result =
                groupChatManageModel.groupChatManage(targetId)
            // Only a code equal to the success status code counts as success; any other code sends
            // rmsg to requestFailLiveData.
            if (result.result == ResponseStatus.Success.statusCode) {
                groupChatManageLiveData.value = result.data
            } else {
                requestFailLiveData.value = result.rmsg
            }
        }
    }

}
