/*
 * Each call returns a separate MutableLiveData<Boolean> whose value stays null until one is set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelIsDeleteLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke() :MutableLiveData<Boolean> = MutableLiveData()
}
