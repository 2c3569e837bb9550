/*
 * Relays each stage of an image send to the app in a fixed order. RongyunManager.sendMessageStatus
 * broadcasts the stage first, then the caller's SendRongyunImageMessageCallback hears of it. For
 * attach and success, RongyunManager.receivedMessage puts the message into the chat list last.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatusType
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Resend of an image that already has a remote address (plain sendMessage): each stage goes to the
 * status stream and the caller; attach and success are also echoed into the received-message path.
 */
class RongyunManagerRealSendRongyunImageMessageClosure(
    private val callback: RongyunManager.SendRongyunImageMessageCallback
) : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message?) {
        RongyunManager.sendMessageStatus(SentMessageStatusType.ATTACH.type, message)
        callback.onAttached(message)
        // A null message still produces a status event and a caller callback, but no list update.
        message?.let {
            RongyunManager.receivedMessage(it, true)
        }
    }

    override fun onSuccess(message: Message?) {
        RongyunManager.sendMessageStatus(SentMessageStatusType.SUCCESS.type, message)
        callback.onSuccess(message)
        message?.let {
            RongyunManager.receivedMessage(it, true)
        }
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        // 超级群禁言有单独的提示，其余错误统一提示
        val errorStrId = if (errorCode?.code == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_ULTRA_GROUP.code) {
            R.string.a_you_cannot_send_messages
        } else R.string.oops_something_went_wrong
        // A failure is broadcast and reported, but it is not echoed into receivedMessage. The
        // caller gets localized text and never the raw code.
        RongyunManager.sendMessageStatus(SentMessageStatusType.ERROR.type, message)
        callback.onError(message, ApplicationUtils.getApplication().getString(errorStrId))
    }
}
