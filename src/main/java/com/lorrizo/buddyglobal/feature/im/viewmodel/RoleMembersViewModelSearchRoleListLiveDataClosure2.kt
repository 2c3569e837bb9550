/*
 * Builds a fresh MutableLiveData<SearchRoleListResp> on every call; it starts with no value, so
 * observers receive nothing until one is posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.im.data.SearchRoleListResp

internal object RoleMembersViewModelSearchRoleListLiveDataClosure2 : () -> MutableLiveData<SearchRoleListResp> {
    override fun invoke() :MutableLiveData<SearchRoleListResp> = MutableLiveData()
}
