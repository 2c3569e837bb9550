/*
 * Each invoke yields a separate, initially empty MutableLiveData of String.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatSendMsgViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
