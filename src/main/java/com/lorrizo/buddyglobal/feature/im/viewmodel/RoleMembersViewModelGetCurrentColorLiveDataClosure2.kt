/*
 * Returns a new, empty MutableLiveData<String> on every call; its value reads null until something
 * is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelGetCurrentColorLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke() :MutableLiveData<String> = MutableLiveData()
}
