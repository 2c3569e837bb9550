/*
 * Supplies a new, empty MediatorLiveData of Boolean on each call, with no sources added.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MediatorLiveData

internal object ChatSendMsgViewModelInitUnreadTipsLiveDataClosure2 : () -> MediatorLiveData<Boolean> {
    override fun invoke(): MediatorLiveData<Boolean> = MediatorLiveData()
}
