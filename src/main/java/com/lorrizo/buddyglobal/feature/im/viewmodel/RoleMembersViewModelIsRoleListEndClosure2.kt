/*
 * Every call returns a distinct MutableLiveData<Boolean> that starts empty, reading null.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelIsRoleListEndClosure2:() -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
