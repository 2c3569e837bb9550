/*
 * Supplies a fresh MutableLiveData for RongyunResponse values, empty until something sets it, one
 * per call.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.RongyunResponse

internal object ChatSendMsgViewModelMessageStatusLiveDataClosure2 : () -> MutableLiveData<RongyunResponse> {
    override fun invoke(): MutableLiveData<RongyunResponse> = MutableLiveData()
}
