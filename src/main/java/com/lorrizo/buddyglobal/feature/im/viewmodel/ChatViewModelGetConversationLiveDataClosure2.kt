/*
 * Every invocation creates a separate, empty `MutableLiveData` holding a
 * `ConversationListResponse`, so no instance is shared between calls.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse

internal object ChatViewModelGetConversationLiveDataClosure2 : () -> MutableLiveData<ConversationListResponse> {

    override fun invoke(): MutableLiveData<ConversationListResponse> = MutableLiveData()
}
