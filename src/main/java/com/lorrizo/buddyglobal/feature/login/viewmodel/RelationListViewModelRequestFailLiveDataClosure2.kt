/*
 * Factory returning a new, empty MutableLiveData<String> on every call, holding no value until one
 * is set.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RelationListViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
