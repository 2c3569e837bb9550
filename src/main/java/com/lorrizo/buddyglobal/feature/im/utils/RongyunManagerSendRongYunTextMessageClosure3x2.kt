/*
 * Relays the Rongyun SDK's send events for a text message to the app. Each event first reports a
 * status through RongyunManager.sendMessageStatus and then notifies the caller's callback.
 * Attached and sent messages are also fed back into RongyunManager.receivedMessage, so they are
 * handled like incoming ones.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.SentMessageStatusType
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class RongyunManagerSendRongYunTextMessageClosure3x2(
    private val callback: RongyunManager.SendRongyunTextMessageCallback
) : IRongCallback.ISendMessageCallback {
    override fun onAttached(uiMessage: Message?) {
        RongyunManager.sendMessageStatus(SentMessageStatusType.ATTACH.type, uiMessage)
        // The callback is told to save even when the SDK passes a null message; receivedMessage is
        // only called for a non-null one.
        callback.onSaveToDataBase(uiMessage)
        uiMessage?.let {
            RongyunManager.receivedMessage(it, true)
        }
    }

    override fun onSuccess(sentMessage: Message?) {
        RongyunManager.sendMessageStatus(SentMessageStatusType.SUCCESS.type, sentMessage)
        callback.onSuccess(sentMessage)
        sentMessage?.let {
            RongyunManager.receivedMessage(it, true)
        }
    }

    override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
        // A null error code, or any code other than the ultra-group ban, falls back to the generic
        // error text.
        val errorStrId = if (errorCode?.code == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_ULTRA_GROUP.code) {
            R.string.a_you_cannot_send_messages
        } else R.string.oops_something_went_wrong
        RongyunManager.sendMessageStatus(SentMessageStatusType.ERROR.type, sentMessage)
        // The caller gets a localized text from the application context, not the raw error code.
        callback.onError(sentMessage, ApplicationUtils.getApplication().getString(errorStrId))
    }
}
