package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies a new MutableLiveData for set-info results; each invoke gives a separate instance.
 */
internal object CollectionsViewModelSetInfoLiveDataClosure2 :
    Lambda<MutableLiveData<CollectionsViewModel.CollectionResultData>>(0),
    Function0<MutableLiveData<CollectionsViewModel.CollectionResultData>> {
    override fun invoke(): MutableLiveData<CollectionsViewModel.CollectionResultData> = MutableLiveData()
}
