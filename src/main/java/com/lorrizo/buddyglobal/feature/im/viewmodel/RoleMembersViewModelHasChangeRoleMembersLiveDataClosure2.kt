/*
 * Each call yields a new MutableLiveData<Int> with no initial value, so reading it gives null
 * rather than 0.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelHasChangeRoleMembersLiveDataClosure2 : () -> MutableLiveData<Int> {
    override fun invoke() :MutableLiveData<Int> = MutableLiveData()
}
