/*
 * Each call returns a new MutableLiveData<Int> that already holds 1, so an observer that becomes
 * active before any update still receives 1.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelGetSendMessageLiveDataClosure2 : () -> MutableLiveData<Int> {
    override fun invoke() :MutableLiveData<Int> = MutableLiveData(1)
}
