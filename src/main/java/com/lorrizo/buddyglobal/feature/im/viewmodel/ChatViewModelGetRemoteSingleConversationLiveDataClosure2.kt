/*
 * Each call yields a new, empty `MutableLiveData` holding a `ChatItem`, so separate callers never
 * share one.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

internal object ChatViewModelGetRemoteSingleConversationLiveDataClosure2 : () -> MutableLiveData<ChatItem> {

    override fun invoke(): MutableLiveData<ChatItem> = MutableLiveData()
}
