/*
 * Bridges the core SDK's list callback for unread mentions to GetHistoryMessageCallback. A
 * possibly null list goes through RongyunManager.handleMessageListFromRC; an error becomes its
 * message text, which is empty when the code is null.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

/**
 * Local unread mentions of a private/group conversation, converted to MessageItems.
 */
class RongyunManagerGetUnreadMentionedMessagesClosure2(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : IRongCoreCallback.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        RongyunManager.handleMessageListFromRC(messages, callback)
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        callback.onfailed(errorCode?.message ?: "")
    }
}
