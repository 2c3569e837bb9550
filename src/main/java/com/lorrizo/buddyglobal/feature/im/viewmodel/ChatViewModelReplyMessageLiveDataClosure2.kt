/*
 * Supplies a new `MutableLiveData` for a `MessageItem` on each call, starting with no value
 * posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.MessageItem

internal object ChatViewModelReplyMessageLiveDataClosure2 : () -> MutableLiveData<MessageItem> {

    override fun invoke(): MutableLiveData<MessageItem> = MutableLiveData()
}
