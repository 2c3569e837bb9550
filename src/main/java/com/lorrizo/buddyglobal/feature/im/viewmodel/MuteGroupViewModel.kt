/*
 * Mutes or unmutes a group conversation through RongyunManager and reports the result through
 * LiveData. On success, the targetId goes to the mute or the unmute stream, chosen by the
 * operation flag. On failure, the flag itself is posted, so observers can tell which action
 * failed.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch

class MuteGroupViewModel : ViewModel() {

    val muteGroupLiveData by lazy { MutableLiveData<String>() }
    val unmuteGroupLiveData by lazy { MutableLiveData<String>() }
    /**
     * Carries the failed operation flag: true means a mute failed, false means an unmute failed.
     */
    val muteOpearationFailLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     *  @param targetId  群聊或者团队的 targetId
     *  @param operation  true 表示 mute 屏蔽某个群聊或者团队，false 表示 unmute 解除屏蔽某个群聊或者团队
     */
    fun muteGroup(targetId: String, operation: Boolean) {
        viewModelScope.launch {
            RongyunManager.muteRCConversation(
                targetId,
                Conversation.ConversationType.GROUP,
                operation,
                object : RongyunManager.MuteRCConversationCallback {
                    // This targetId is the one passed back by the callback, and it shadows the
                    // method parameter.
                    override fun onSuccess(targetId: String) {
                        if (operation) {
                            // LiveData.value may only be set on the main thread, so these
                            // callbacks must arrive there.
                            muteGroupLiveData.value = targetId
                        } else {
                            unmuteGroupLiveData.value = targetId
                        }
                    }

                    // The error message is discarded; only the flag reaches observers.
                    override fun onError(errorMessage: String) {
                        muteOpearationFailLiveData.value = operation
                    }
                })
        }
    }
}
