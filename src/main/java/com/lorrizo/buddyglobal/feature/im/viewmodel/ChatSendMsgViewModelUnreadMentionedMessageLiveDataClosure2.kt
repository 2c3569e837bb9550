/*
 * Hands out a new MutableLiveData for a list of MessageItem on each invoke, and it holds no list
 * until one is assigned.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.MessageItem

internal object ChatSendMsgViewModelUnreadMentionedMessageLiveDataClosure2 : () -> MutableLiveData<List<MessageItem>> {
    override fun invoke(): MutableLiveData<List<MessageItem>> = MutableLiveData<List<MessageItem>>()
}
