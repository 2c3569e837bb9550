/*
 * Factory returning a new, empty MutableLiveData<Boolean> on every call, with no value until one
 * is set.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RelationListViewModelRemoveQuickAddLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
