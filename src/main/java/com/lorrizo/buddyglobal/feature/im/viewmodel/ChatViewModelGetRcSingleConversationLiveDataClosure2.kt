/*
 * Creates a new, empty `MutableLiveData` on each call, carrying a pair of a Rongyun `Conversation`
 * and an `Int`.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import io.rong.imlib.model.Conversation

internal object ChatViewModelGetRcSingleConversationLiveDataClosure2 : () -> MutableLiveData<Pair<Conversation, Int>> {

    override fun invoke(): MutableLiveData<Pair<Conversation, Int>> = MutableLiveData()
}
