package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.utils.RongyunManager

class GetHistoryMessagesCallback (
    private val getEarlier:Boolean,
    private val targetMessage: MessageItem?,
    private val viewModel: ChatSendMsgViewModel,
    private val isFirstRequest:Boolean,
    private val reqTimeStamp:Long,
    private val channelId:String,
    private val toUid:String,
    private val chatType:Int
): RongyunManager.GetHistoryMessageCallback {
    override fun onSuccess(list: List<MessageItem>, hasMoreMsg: Boolean?) {
        if (list.isNotEmpty()) {
            val result = list.toMutableList()
            if (!getEarlier) {
                result.reverse()
            }
            targetMessage?.let { result.add(it) }
            viewModel.handleMessageList(result,isFirstRequest, getEarlier, reqTimeStamp, channelId,hasMoreMsg)
        } else {
            // Nothing stored locally in this direction: mark the end and fall back to the server
            if (getEarlier) {
                viewModel.isRefreshEnd = true
            } else {
                viewModel.isLoadMoreEnd = true
            }
            viewModel.getRemoteHistoryMessages(isFirstRequest,toUid,chatType, getEarlier, targetMessage, reqTimeStamp, channelId)
        }
    }

    override fun onfailed(errorMessage: String) {
        viewModel.requestFailLiveData.value = errorMessage
    }
}
