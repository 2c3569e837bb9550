/*
 * Sends a multi-share request through MultiShareModel inside viewModelScope and publishes the
 * outcome on one of two LiveData streams: the response data on success, or the response message on
 * failure. Only after a success is each chat item in the optional chatList reported to MobUtils,
 * tagged with a type string derived from its chat type.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.im.data.ChatItem
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.MultiShareReq
import com.lorrizo.buddyglobal.feature.im.model.MultiShareModel
import kotlinx.coroutines.launch

class MultiShareViewModel : ViewModel() {
    private val multiShareModel by lazy { MultiShareModel() }
    /**
     * Set from a viewModelScope coroutine, which runs on the main thread, so assigning value
     * directly is allowed here.
     */
    val multiShareLiveData by lazy { MutableLiveData<Any>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    fun multiShare(multiShareReq: MultiShareReq, chatList: List<ChatItem>? = null) {
        viewModelScope.launch {
            val response = multiShareModel.multiShare(multiShareReq)
            if (response.isSuccess()) {
                multiShareLiveData.value = response.data
                // Reporting follows the success post; a null chatList reports nothing, and a
                // failed request never reports.
                reportShareToFriends(chatList)
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }


    /**
     * 执行转发之后，立即上报给 mob sdk
     */
    private fun reportShareToFriends(chatList: List<ChatItem>? = null) {
        if (chatList != null) {
            for (chatItem in chatList) {
                // One event is sent per chat item, so duplicate items are reported twice.
                MobUtils.sendMessage(1, chatItem.targetId, chatItem.reportType())
            }
        }
    }

    /**
     * @receiver 要转发给的对象，转发给某个用户或者转发到某个群聊、团队聊天室
     * @return 转发上报给 mob 的 type
     */
    fun ChatItem.reportType(): String {
        // A group whose isTeam is true reports "multiple"; any chat type other than Single or
        // Group falls back to "single".
        return when {
            chatType == ChatType.Single.type -> "single"
            chatType == ChatType.Group.type -> {
                if (isTeam) "multiple" else "group"
            }

            else -> "single"
        }
    }
}
