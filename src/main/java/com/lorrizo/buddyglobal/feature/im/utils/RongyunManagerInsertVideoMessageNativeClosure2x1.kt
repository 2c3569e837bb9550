/*
 * Resumes a suspended caller with the outcome of a local video-message insert, wrapped in a
 * MessageProcessResult. Success carries the inserted message. A null message and an SDK error both
 * give code 1 with the same localized generic text, so the caller cannot tell them apart.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The locally inserted (SENDING) video message: shown at once through the received-message path,
 * then handed to the waiting coroutine. Late callbacks after cancel or resume are dropped.
 */
class RongyunManagerInsertVideoMessageNativeClosure2x1(
    private val continuation: CancellableContinuation<MessageProcessResult>
) : IRongCoreCallback.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }
        if (message != null) {
            // The second argument is true, as in the send closures, while the live receive
            // listener passes false. This runs before resume, so the list already has the item
            // when the caller continues.
            RongyunManager.receivedMessage(message, true)
            continuation.resume(MessageProcessResult(message = message))
        } else {
            continuation.resume(
                MessageProcessResult(
                    1,
                    errorMessage = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
                )
            )
        }
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
        if (continuation.isCancelled || continuation.isCompleted) {
            return
        }
        continuation.resume(
            MessageProcessResult(
                1,
                errorMessage = ApplicationUtils.getApplication().getString(R.string.oops_something_went_wrong)
            )
        )
    }
}
