/*
 * Supplies a new MutableLiveData for GetMessageResponse pages with no initial value; each call
 * returns a separate instance.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.GetMessageResponse

//未读消息之后的一页的数据
internal object ChatSendMsgViewModelLatestMessageLiveDataClosure2 : () -> MutableLiveData<GetMessageResponse> {
    override fun invoke(): MutableLiveData<GetMessageResponse> = MutableLiveData()
}
