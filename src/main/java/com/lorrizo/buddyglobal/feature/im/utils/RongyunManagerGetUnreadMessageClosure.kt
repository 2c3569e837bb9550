/*
 * Delivers the core SDK's page from the anchor time on to GetHistoryMessageCallback. Only
 * CoreErrorCode.SUCCESS leads to conversion through RongyunManager.handleMessageListFromRC; any
 * other code, null included, reaches onfailed as its message or as an empty string.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

/**
 * Ultra-group messages from the anchor time on (the unread ones), converted to MessageItems.
 */
class RongyunManagerGetUnreadMessageClosure(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : IRongCoreCallback.IGetMessageCallback {
    override fun onComplete(messages: List<Message>?, errorCode: IRongCoreEnum.CoreErrorCode?) {
        if (errorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            RongyunManager.handleMessageListFromRC(messages, callback)
        } else {
            callback.onfailed(errorCode?.message ?: "")
        }
    }
}
