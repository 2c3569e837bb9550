/*
 * Builds a new, empty MediatorLiveData<Boolean> on each invoke, so every call returns a separate
 * instance.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MediatorLiveData

internal object ChatSendMsgViewModelMoreMessageIsEndLiveDataClosure2 : () -> MediatorLiveData<Boolean> {
    override fun invoke(): MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
}
