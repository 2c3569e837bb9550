/*
 * Bridges RongIMClient's Boolean result callback to the app's DeleteLocalMessage callback: any
 * success reports the ids it was built with, without checking the Boolean, and an error passes its
 * message or an empty string.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

/**
 * Local deletion of messages; the caller gets back the ids it asked to delete.
 */
class RongyunManagerDeleteLocalMessageClosure(
    private val callback: RongyunManager.DeleteLocalMessage,
    private val messageIds: IntArray
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean?) {
        callback.onSuccess(messageIds)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
