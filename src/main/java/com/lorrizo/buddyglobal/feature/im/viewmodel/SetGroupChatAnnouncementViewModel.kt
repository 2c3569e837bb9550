/*
 * Saves a group chat announcement for a target id through SetGroupChatAnnouncementModel. The call
 * runs in viewModelScope, so it is cancelled once the ViewModel is cleared, and it posts either
 * the response data or the server message.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.model.SetGroupChatAnnouncementModel
import kotlinx.coroutines.launch

class SetGroupChatAnnouncementViewModel : ViewModel() {
    private val setGroupChatAnnouncementModel by lazy { SetGroupChatAnnouncementModel() }

    val setGroupChatAnnouncementLiveData by lazy { MutableLiveData<Any?>() }
    val requestFailLiveData by lazy { MutableLiveData<String?>() }

    fun setGroupChatAnnouncement(announcement: String, targetId: String) {
        viewModelScope.launch {
            val response = setGroupChatAnnouncementModel.setGroupChat(announcement, targetId)
            val errorCode = response.result
            val data = response.data
            val errorMsg = response.rmsg
            if (errorCode == ResponseStatus.Success.statusCode) {
                // The response data may be null, so observers should treat any emission here, even
                // null, as a successful save.
                setGroupChatAnnouncementLiveData.value = data
            } else {
                requestFailLiveData.value = errorMsg
            }
        }
    }
}
