package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

class GetRemoteHistoryMessagesCallback(
    private val getEarlier:Boolean,
    private val mentionedMsg: MessageItem?,
    private val viewModel: ChatSendMsgViewModel,
    private val isFirstRequest:Boolean,
    private val reqTimeStamp:Long,
    private val channelId:String
):RongyunManager.GetHistoryMessageCallback{

    override fun onSuccess(list: List<MessageItem>, hasMoreMsg: Boolean?) {
        if (list.isNotEmpty()) {
            val result = list.toMutableList()
            if (!getEarlier) {
                result.reverse()
            }
            mentionedMsg?.let { result.add(it) }
            viewModel.handleMessageList(result,isFirstRequest, getEarlier, reqTimeStamp, channelId,hasMoreMsg)
        } else {
            if (getEarlier) {
                viewModel.messageIsEndLiveData.value = true
            } else {
                viewModel.latestMessageIsEndLiveData.value = true
            }
        }
    }

    override fun onfailed(errorMessage: String) {
        viewModel.requestFailLiveData.value = errorMessage
    }
}
