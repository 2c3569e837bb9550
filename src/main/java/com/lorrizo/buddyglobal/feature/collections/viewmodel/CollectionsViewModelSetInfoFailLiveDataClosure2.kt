/*
 * Creates a new, empty MutableLiveData for failure messages on every invoke.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData


internal object CollectionsViewModelSetInfoFailLiveDataClosure2 :
    Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
