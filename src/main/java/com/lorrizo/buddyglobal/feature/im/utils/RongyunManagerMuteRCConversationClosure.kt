/*
 * Adapts the SDK's notification-status result to MuteRCConversationCallback. The returned status
 * itself is not passed on, and an error reaches the caller only as its message text, which is
 * empty for a null code.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationNotificationStatus

/**
 * Do-not-disturb switch of one conversation; the caller gets the target id back.
 */
class RongyunManagerMuteRCConversationClosure(
    private val callback: RongyunManager.MuteRCConversationCallback,
    private val targetId: String
) : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
    override fun onSuccess(status: ConversationNotificationStatus?) {
        callback.onSuccess(targetId)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
