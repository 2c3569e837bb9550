/*
 * Returns a fresh, valueless MutableLiveData of Boolean; observers see nothing until a value is
 * set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

//是否到最后，未读消息的之前的数据，就是第一页的数据
internal object ChatSendMsgViewModelMessageIsEndLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
