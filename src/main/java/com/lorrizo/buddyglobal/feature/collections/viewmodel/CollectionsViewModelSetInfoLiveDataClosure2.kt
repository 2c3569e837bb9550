/*
 * Each invoke returns a new MutableLiveData for CollectionResultData values, with no value set
 * yet.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData


internal object CollectionsViewModelSetInfoLiveDataClosure2 :
    Function0<MutableLiveData<CollectionsViewModel.CollectionResultData>> {
    override fun invoke(): MutableLiveData<CollectionsViewModel.CollectionResultData> = MutableLiveData()
}
