/*
 * Adapts the core SDK's mentioned-message result to GetRemoteMentionedMessageListCallback, which
 * RongyunManagerGetUnreadMentionedMessagesClosure implements, so that class always receives either
 * a non-null list or a plain error string.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message

/**
 * Hands the ultra-group mention digests on as a plain list (empty for null).
 */
class RongyunManagerGetRemoteMentionedMessageListClosure(
    private val callback: RongyunManager.GetRemoteMentionedMessageListCallback
) : IRongCoreCallback.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>?) {
        callback.onSuccess(messages ?: emptyList())
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
