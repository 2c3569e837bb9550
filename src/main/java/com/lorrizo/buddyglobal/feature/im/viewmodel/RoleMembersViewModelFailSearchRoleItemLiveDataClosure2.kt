/*
 * Each call returns a fresh MutableLiveData<String> that holds no value until one is set or
 * posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelFailSearchRoleItemLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke() :MutableLiveData<String> = MutableLiveData()
}
