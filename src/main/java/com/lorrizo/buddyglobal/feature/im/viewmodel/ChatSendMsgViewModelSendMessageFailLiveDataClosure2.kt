/*
 * Produces a new MutableLiveData<Boolean> per call, and its value reads as null until it is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatSendMsgViewModelSendMessageFailLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
