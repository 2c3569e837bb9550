/*
 * Each call builds a new MutableLiveData<Boolean> with no value set, so no two callers share one
 * holder.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelEndSearchRoleItemLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() :MutableLiveData<Boolean> = MutableLiveData()
}
