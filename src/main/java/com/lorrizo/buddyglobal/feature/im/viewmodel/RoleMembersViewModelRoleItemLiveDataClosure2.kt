/*
 * Each call creates a separate MutableLiveData<SetRoleResp> with no value, so observers wait until
 * a response is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.SetRoleResp

internal object RoleMembersViewModelRoleItemLiveDataClosure2 : () -> MutableLiveData<SetRoleResp> {
    override fun invoke() :MutableLiveData<SetRoleResp> = MutableLiveData()
}
