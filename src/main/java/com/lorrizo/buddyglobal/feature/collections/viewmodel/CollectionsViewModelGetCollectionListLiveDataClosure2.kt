/*
 * Creates a new MutableLiveData for GetCollectionListResponse values on each invoke, with no value
 * set, usable wherever a no-argument factory is expected.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionListResponse


internal object CollectionsViewModelGetCollectionListLiveDataClosure2 :
    Function0<MutableLiveData<GetCollectionListResponse>> {
    override fun invoke(): MutableLiveData<GetCollectionListResponse> = MutableLiveData()
}
