/*
 * Passes the core SDK's newest-page callback on to GetHistoryMessageCallback. The error code alone
 * decides the outcome, so SUCCESS goes to RongyunManager.handleMessageListFromRC even when the
 * list is null.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

/**
 * Newest local page of an ultra-group channel, converted to MessageItems.
 */
class RongyunManagerGetLocalHistoryMessageClosure(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : IRongCoreCallback.IGetMessageCallback {
    override fun onComplete(messages: List<Message>?, errorCode: IRongCoreEnum.CoreErrorCode?) {
        if (errorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            RongyunManager.handleMessageListFromRC(messages, callback)
        } else {
            // Any other code, null included, fails with the code's message or with an empty
            // string.
            callback.onfailed(errorCode?.message ?: "")
        }
    }
}
