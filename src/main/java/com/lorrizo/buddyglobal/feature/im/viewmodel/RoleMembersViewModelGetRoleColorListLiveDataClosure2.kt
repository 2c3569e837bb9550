/*
 * Builds a fresh MutableLiveData<RoleColorListResp> on every call; it starts with no value, so
 * observers receive nothing until a response is posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.RoleColorListResp

internal object RoleMembersViewModelGetRoleColorListLiveDataClosure2 : () -> MutableLiveData<RoleColorListResp> {
    override fun invoke() :MutableLiveData<RoleColorListResp> = MutableLiveData()
}
