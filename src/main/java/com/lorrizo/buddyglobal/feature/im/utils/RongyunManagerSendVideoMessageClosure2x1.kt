/*
 * Turns the SDK's send events for a video message into the result of a suspended coroutine. On
 * success the continuation resumes with the sent message; on error it resumes with code 1 and a
 * localized text. onAttached only reports status and never resumes, so the coroutine waits for a
 * later success or error.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.MessageProcessResult
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatusType
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RongyunManagerSendVideoMessageClosure2x1(
    private val continuation: CancellableContinuation<MessageProcessResult>
) : IRongCallback.ISendMessageCallback {
    override fun onAttached(uiMessage: Message?) {
        RongyunManager.sendMessageStatus(SentMessageStatusType.ATTACH.type, uiMessage)
        uiMessage?.let {
            RongyunManager.receivedMessage(it, true)
        }
    }

    override fun onSuccess(sentMessage: Message?) {
        // Resuming a continuation that has already completed throws, so both terminal callbacks
        // check its state before doing anything.
        if (!continuation.isCancelled && !continuation.isCompleted) {
            RongyunManager.sendMessageStatus(SentMessageStatusType.SUCCESS.type, sentMessage)
            sentMessage?.let {
                RongyunManager.receivedMessage(it, true)
                continuation.resume(MessageProcessResult(message = it))
            }
        }
    }

    override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
        if (!continuation.isCancelled && !continuation.isCompleted) {
            // Only the ultra-group ban gets its own text; a null or any other code maps to the
            // generic message.
            val errorStrId = if (errorCode?.code == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_ULTRA_GROUP.code) {
                R.string.a_you_cannot_send_messages
            } else R.string.oops_something_went_wrong
            RongyunManager.sendMessageStatus(SentMessageStatusType.ERROR.type, sentMessage)
            // Code 1 marks failure; a null message becomes an empty Message, so the result always
            // carries one.
            continuation.resume(
                MessageProcessResult(
                    1,
                    sentMessage ?: Message(),
                    ApplicationUtils.getApplication().getString(errorStrId)
                )
            )
        }
    }
}
