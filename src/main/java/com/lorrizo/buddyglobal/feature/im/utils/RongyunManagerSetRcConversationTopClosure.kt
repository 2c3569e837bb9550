/*
 * Adapts the SDK's pin result to RcSetTopCallback, passing back the requested toUid and isPin
 * instead of the flag the SDK returns.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

class RongyunManagerSetRcConversationTopClosure(
    private val rcSetTopCallback: RongyunManager.RcSetTopCallback,
    private val toUid: String,
    private val isPin: Boolean,
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(isTop: Boolean?) {
        rcSetTopCallback.onSuccess(toUid, isPin)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // A null error code becomes an empty message.
        rcSetTopCallback.onError(toUid, errorCode?.message ?: "")
    }
}
