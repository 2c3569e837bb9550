/*
 * Resumes a waiting coroutine when a message expansion update finishes, always returning the
 * message it was built with.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RongyunManagerUpdateMessageExpansionClosure2x1(
    private val continuation: CancellableContinuation<MessageProcessResult>,
    private val message: Message
) : RongIMClient.OperationCallback() {
    override fun onSuccess() {
        // Default result fields mark success.
        continuation.resume(MessageProcessResult(message = message))
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        // Code 1 marks failure; with a null error code the text is empty.
        continuation.resume(MessageProcessResult(1, message, errorCode?.message ?: ""))
    }
}
