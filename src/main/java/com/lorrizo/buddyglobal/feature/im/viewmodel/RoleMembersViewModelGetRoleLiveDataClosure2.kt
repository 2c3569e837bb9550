/*
 * Each call creates a separate MutableLiveData<RoleResponse> with no value, so observers wait
 * until a response is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.RoleResponse

internal object RoleMembersViewModelGetRoleLiveDataClosure2 : () -> MutableLiveData<RoleResponse> {
    override fun invoke() :MutableLiveData<RoleResponse> = MutableLiveData()
}
