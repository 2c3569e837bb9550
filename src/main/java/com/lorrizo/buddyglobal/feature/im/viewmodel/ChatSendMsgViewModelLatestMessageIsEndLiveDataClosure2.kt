/*
 * Supplies a new MutableLiveData of Boolean with no value set, created fresh on each call.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

//是否到最后，未读消息的之后的数据，就是新到的消息
internal object ChatSendMsgViewModelLatestMessageIsEndLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
