/*
 * Creates a new, empty MutableLiveData for string messages each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData


internal object CollectionsViewModelGetCollectionListFailedLiveDataClosure2 :
    Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
