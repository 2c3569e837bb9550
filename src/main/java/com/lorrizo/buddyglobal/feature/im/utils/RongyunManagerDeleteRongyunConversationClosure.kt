/*
 * Forwards the result of the SDK's conversation removal to RongyunDeleteConversationCallback,
 * whose methods take no arguments.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

/**
 * Removal of a conversation from the list; the SDK's flag is not looked at.
 */
class RongyunManagerDeleteRongyunConversationClosure(
    private val callback: RongyunManager.RongyunDeleteConversationCallback
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        callback.onSuccess()
    }

    /**
     * The error code is dropped, so callers learn only that the removal failed, not why.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError()
    }
}
