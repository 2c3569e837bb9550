/*
 * Each invoke yields a separate MutableLiveData<Boolean> that starts with no value.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData


internal object CollectionsViewModelIsCollectionListDataEndClosure2 :
    Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
