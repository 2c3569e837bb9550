/*
 * Each call builds a new MutableLiveData<Boolean> with no value, so reading it gives null, not
 * false.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelHasAddRoleLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() :MutableLiveData<Boolean> = MutableLiveData()
}
