/*
 * Each call creates a separate MutableLiveData<UserManagePermissionResp> with no starting value;
 * observers receive nothing and value reads null until a response is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.UserManagePermissionResp

internal object RoleMembersViewModelGetUserManagePermissionLiveDataClosure2 : () -> MutableLiveData<UserManagePermissionResp> {
    override fun invoke() :MutableLiveData<UserManagePermissionResp> = MutableLiveData()
}
