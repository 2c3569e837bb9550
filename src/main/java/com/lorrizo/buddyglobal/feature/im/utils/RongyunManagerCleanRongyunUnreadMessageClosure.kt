/*
 * Adapts RongIMClient's operation callback to the app's CleanRongyunUnreadMessageCallback: success
 * notifies the caller first and then starts the read-status sync with the same target, timestamp
 * and chat type, while an error passes on the SDK message or an empty string.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

/**
 * After the local unread state is cleared, the read position is also synced to the user's other
 * devices (its outcome is not reported).
 */
class RongyunManagerCleanRongyunUnreadMessageClosure(
    private val callback: RongyunManager.CleanRongyunUnreadMessageCallback,
    private val targetId: String,
    private val timeStamp: Long,
    private val chatType: Int
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        callback.onSuccess()
        RongyunManager.syncRongyunConversationReadStatus(targetId, timeStamp, chatType) { }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
