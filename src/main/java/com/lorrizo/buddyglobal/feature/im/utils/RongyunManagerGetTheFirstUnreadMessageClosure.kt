/*
 * Sends the core SDK's first-unread result through the same list conversion as history pages, so
 * the caller's GetHistoryMessageCallback handles it like any other page.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

/**
 * The first unread message of an ultra-group channel as a one-item list (empty when none).
 */
class RongyunManagerGetTheFirstUnreadMessageClosure(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : IRongCoreCallback.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
        // listOfNotNull turns a null message into an empty list, not into a failure.
        RongyunManager.handleMessageListFromRC(listOfNotNull(message), callback)
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        callback.onfailed(errorCode?.message ?: "")
    }
}
