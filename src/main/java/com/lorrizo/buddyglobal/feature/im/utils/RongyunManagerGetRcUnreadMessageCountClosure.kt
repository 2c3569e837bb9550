/*
 * Adapts the SDK's unread-count result to GetRcMessageUnreadCountCallback, which takes a non-null
 * Int, and reduces an error to its message text, which is empty for a null code.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

/**
 * Total unread count; null counts as 0.
 */
class RongyunManagerGetRcUnreadMessageCountClosure(
    private val callback: RongyunManager.GetRcMessageUnreadCountCallback
) : RongIMClient.ResultCallback<Int>() {
    override fun onSuccess(count: Int?) {
        callback.onSuccess(count ?: 0)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        callback.onError(errorCode?.message ?: "")
    }
}
