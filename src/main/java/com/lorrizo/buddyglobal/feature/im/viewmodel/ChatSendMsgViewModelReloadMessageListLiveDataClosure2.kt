/*
 * Returns a new MutableLiveData holding a list of UserInfoData per invoke, and observers receive
 * nothing until a list is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.im.data.UserInfoData

internal object ChatSendMsgViewModelReloadMessageListLiveDataClosure2 : () -> MutableLiveData<List<UserInfoData>> {
    override fun invoke(): MutableLiveData<List<UserInfoData>> = MutableLiveData<List<UserInfoData>>()
}
