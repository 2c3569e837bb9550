/*
 * Acts as a no-argument factory: every invoke returns a new MutableLiveData for GetMessageResponse
 * that starts with no value.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.GetMessageResponse

internal object ChatSendMsgViewModelMoreMessageLiveDataClosure2 : () -> MutableLiveData<GetMessageResponse> {
    override fun invoke(): MutableLiveData<GetMessageResponse> = MutableLiveData<GetMessageResponse>()
}
