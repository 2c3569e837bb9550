/*
 * Creates a separate MutableLiveData<KickedMemberListResp> on each call; it has no value, so
 * observers get nothing until a list response is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.KickedMemberListResp

internal object RoleMembersViewModelKickedMemberListLiveDataClosure2 : () -> MutableLiveData<KickedMemberListResp> {
    override fun invoke() :MutableLiveData<KickedMemberListResp> = MutableLiveData()
}
