/*
 * Relays a single-conversation lookup from the SDK to GetRcSingleConversationCallback without
 * checking the result, and turns an error into its message text, or into an empty string when the
 * code is null.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * One conversation, or null when it does not exist.
 */
class RongyunManagerGetSingleRongYunConversationClosure(
    private val callback: RongyunManager.GetRcSingleConversationCallback
) : RongIMClient.ResultCallback<Conversation>() {
    override fun onSuccess(conversation: Conversation?) {
        callback.onSuccess(conversation)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
