/*
 * Relays a server history page to RongyunManager.handleMessageListFromRC together with a flag that
 * says whether another page may follow.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Page from the server; a full page (HISTORY_PAGE_SIZE) means there may be more.
 */
class RongyunManagerGetRemoteHistoryMessageClosure(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        // A page that is HISTORY_PAGE_SIZE long or longer gives true; one message fewer, or a null
        // list, gives false.
        RongyunManager.handleMessageListFromRC(messages, callback, messages != null && messages.size >= RongyunManager.HISTORY_PAGE_SIZE)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onfailed(errorCode?.message ?: "")
    }
}
