/*
 * Reduces the read-status sync outcome to one boolean for syncRongyun: true on success, false on
 * any error, discarding the code.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import io.rong.imlib.RongIMClient

class RongyunManagerSyncRongyunConversationReadStatusClosure(
    private val syncRongyun: (Boolean) -> Unit
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        syncRongyun.invoke(true)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        syncRongyun.invoke(false)
    }
}
