/*
 * Returns a separate MutableLiveData of RongyunResponse on each invoke, starting with no value so
 * observers get nothing until one is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.RongyunResponse

internal object ChatSendMsgViewModelSendMessageLiveDataClosure2 : () -> MutableLiveData<RongyunResponse> {
    override fun invoke(): MutableLiveData<RongyunResponse> = MutableLiveData<RongyunResponse>()
}
