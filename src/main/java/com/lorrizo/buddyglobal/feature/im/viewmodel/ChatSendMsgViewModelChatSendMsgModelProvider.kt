package com.lorrizo.buddyglobal.feature.im.viewmodel

import com.lorrizo.buddyglobal.feature.im.model.ChatSendMsgModel

private object ChatSendMsgViewModelChatSendMsgModelProvider : Function0<ChatSendMsgModel> {
    override fun invoke(): ChatSendMsgModel {
        return ChatSendMsgModel()
    }
}
