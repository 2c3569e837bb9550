/*
 * Returns a new `MutableLiveData` for a `ConversationListResponse` on each call, so each caller
 * gets its own instance.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse

internal object ChatViewModelUpdateConversationLiveDataClosure2 : () -> MutableLiveData<ConversationListResponse> {

    override fun invoke(): MutableLiveData<ConversationListResponse> = MutableLiveData()
}
