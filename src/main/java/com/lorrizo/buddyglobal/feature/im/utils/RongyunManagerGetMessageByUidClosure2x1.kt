/*
 * Lets a suspending caller await an SDK lookup by message uid by resuming its
 * CancellableContinuation exactly once with a MessageProcessResult.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the message of that uid; no message is a failure (code 1).
 */
class RongyunManagerGetMessageByUidClosure2x1(
    private val continuation: CancellableContinuation<MessageProcessResult>
) : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
        // A continuation may be resumed only once, so callbacks that arrive after cancellation or
        // an earlier resume are dropped here instead of resuming again.
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }
        if (message != null) {
            continuation.resume(MessageProcessResult(message = message))
        } else {
            continuation.resume(MessageProcessResult(1, errorMessage = "message not found"))
        }
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }
        // This uses the same failure code 1 as a missing message; a null error code gives an empty
        // text.
        continuation.resume(MessageProcessResult(1, errorMessage = errorCode?.message ?: ""))
    }
}
