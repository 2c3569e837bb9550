/*
 * Implements GetRemoteMentionedMessageListCallback, which
 * RongyunManagerGetRemoteMentionedMessageListClosure feeds. It passes the non-null list through
 * RongyunManager.handleMessageListFromRC to the history callback, or passes the error string to
 * onfailed unchanged.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.model.Message

/**
 * Ultra-group unread mentions from the server digests, converted to MessageItems.
 */
class RongyunManagerGetUnreadMentionedMessagesClosure(
    private val callback: RongyunManager.GetHistoryMessageCallback
) : RongyunManager.GetRemoteMentionedMessageListCallback {
    override fun onSuccess(messageList: List<Message>) {
        RongyunManager.handleMessageListFromRC(messageList, callback)
    }

    override fun onError(errorMessage: String) {
        callback.onfailed(errorMessage)
    }
}
