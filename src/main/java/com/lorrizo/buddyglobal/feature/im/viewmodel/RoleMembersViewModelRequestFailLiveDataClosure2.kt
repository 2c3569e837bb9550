/*
 * Each call returns a fresh MutableLiveData<String> whose value stays null until one is set or
 * posted.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RoleMembersViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke() :MutableLiveData<String> = MutableLiveData()
}
