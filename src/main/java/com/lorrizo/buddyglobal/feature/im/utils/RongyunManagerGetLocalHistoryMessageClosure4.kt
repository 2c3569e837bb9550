/*
 * Converts a time-anchored page from the SDK's result callback through
 * RongyunManager.handleMessageListFromRC for the caller's history callback; an error arrives only
 * as its message text, which is empty when the code is null.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Local page of a private/group/system conversation before or after a time, converted to
 * MessageItems.
 */
class RongyunManagerGetLocalHistoryMessageClosure4(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        RongyunManager.handleMessageListFromRC(messages, callback)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onfailed(errorCode?.message ?: "")
    }
}
