/*
 * Builds a fresh MutableLiveData<RoleListResponse> on every call; it starts with no value, so
 * observers receive nothing until a response is posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.RoleListResponse

internal object RoleMembersViewModelGetRoleListLiveDataClosure2 : () -> MutableLiveData<RoleListResponse> {
    override fun invoke() :MutableLiveData<RoleListResponse> = MutableLiveData()
}
