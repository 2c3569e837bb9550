/*
 * Runs a group chat setting request through the model on the view model scope and reports the
 * outcome on separate LiveData fields. A success status with ret 0 posts the request's target id
 * to successTargetId and then the response body to setGroupChatLiveData. A success status with ret
 * 1 posts the server message to isVipLimit and then the target id to failTargetId. Any other
 * status posts the target id to failTargetId and then the response's rmsg to requestFailLiveData.
 * A missing chat info posts an empty string in place of the target id.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.GroupChatRequest
import com.lorrizo.buddyglobal.feature.im.data.GroupChatResponse
import com.lorrizo.buddyglobal.feature.im.model.SetGroupChatModel
import kotlinx.coroutines.launch

class SetGroupChatViewModel : ViewModel() {
    private val setGroupChatModel by lazy {
        SetGroupChatModel()
    }


    val setGroupChatLiveData by lazy {
        MutableLiveData<GroupChatResponse?>()
    }
    val successTargetId by lazy {
        MutableLiveData<String?>()
    }
    val failTargetId by lazy {
        MutableLiveData<String?>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String?>()
    }

    val isVipLimit by lazy {
        MutableLiveData<String?>()
    }


    fun setGroupChat(
        groupChatRequest: GroupChatRequest
    ) {
        viewModelScope.launch {
            val response = setGroupChatModel.setGroupChat(groupChatRequest)
            when (response.result) {
                ResponseStatus.Success.statusCode -> {
                    // A missing body or ret counts as 0, so a success with no data posts the
                    // target id and a null response. Any ret other than 0 or 1 posts nothing.
                    when (response.data?.ret ?: 0) {
                        //正常返回
                        0 -> {
                            // Setting a LiveData value notifies observers at once, so the target
                            // id is set first and is already current when observers of the
                            // response run.
                            successTargetId.value = groupChatRequest.chatInfo?.targetId ?: ""
                            setGroupChatLiveData.value = response.data
                        }

                        1 -> {
                            isVipLimit.value = response.data?.message ?: ""
                            failTargetId.value = groupChatRequest.chatInfo?.targetId ?: ""
                        }
                    }
                }
                else -> {
                    failTargetId.value = groupChatRequest.chatInfo?.targetId ?: ""
                    requestFailLiveData.value = response.rmsg
                }
            }
        }
    }


}
