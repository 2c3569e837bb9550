/*
 * Produces a fresh `MutableLiveData` for a `ConversationListResponse` on each call, starting empty
 * with nothing yet posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.ConversationListResponse

internal object ChatViewModelGetMoreConversationLiveDataClosure2 : () -> MutableLiveData<ConversationListResponse> {

    override fun invoke(): MutableLiveData<ConversationListResponse> = MutableLiveData()
}
