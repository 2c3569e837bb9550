/*
 * Receives the outcome callbacks of a Rongyun image send and mirrors each stage into the view
 * model's sendMessageLiveData. Every stage wraps the returned Message with the local path, target
 * id and optional extra captured at construction, so observers can match the upload to its local
 * image. Only success also calls recordSendMessage, and an error also shows a short toast.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageExtra
import com.lorrizo.buddyglobal.feature.im.data.RongyunImageResponse
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

import io.rong.imlib.model.Message

class ChatSendMsgViewModelSendRongyunImageMessageClosure2 internal constructor(
    private val localUrl: String,
    private val targetId: String,
    private val rongyunExtra: RongyunImageExtra?,
    private val model: ChatSendMsgViewModel
) : RongyunManager.SendRongyunImageMessageCallback{
    /**
     * A null message skips both the live-data update and recordSendMessage, so nothing is recorded
     * for it.
     */
    override fun onSuccess(message: Message?) {
        message?.let {
            model.sendMessageLiveData.value =
                RongyunImageResponse(
                    localUrl,
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
            model.recordSendMessage(it)
        }
    }

    override fun onAttached(message: Message?) {
        message?.let {
            model.sendMessageLiveData.value =
                RongyunImageResponse(
                    localUrl,
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
        }
    }

    override fun onError(message: Message?, errorMessage: String) {
        message?.let {
            model.sendMessageLiveData.value =
                RongyunImageResponse(
                    localUrl,
                    targetId,
                    message.messageId,
                    message.sentTime,
                    rongyunExtra,
                    message
                )
        }
        // The toast sits outside the null check, so the error text is shown even when no message
        // came back.
        BudToastUtils.showShort(errorMessage)
    }
}
