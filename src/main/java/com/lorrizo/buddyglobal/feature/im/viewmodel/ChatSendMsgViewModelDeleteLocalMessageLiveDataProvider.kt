package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

private object ChatSendMsgViewModelDeleteLocalMessageLiveDataProvider : Function0<MutableLiveData<IntArray>> {
    override fun invoke(): MutableLiveData<IntArray> {
        return MutableLiveData()
    }
}
