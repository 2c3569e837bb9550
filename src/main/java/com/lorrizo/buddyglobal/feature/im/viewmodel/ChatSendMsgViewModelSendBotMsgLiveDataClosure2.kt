/*
 * A factory object whose invoke gives a new MutableLiveData for SendBotMsgResp, empty until a
 * response is assigned.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.SendBotMsgResp

internal object ChatSendMsgViewModelSendBotMsgLiveDataClosure2 : () -> MutableLiveData<SendBotMsgResp> {
    override fun invoke(): MutableLiveData<SendBotMsgResp> = MutableLiveData<SendBotMsgResp>()
}
