/*
 * Each invoke returns a separate, empty MutableLiveData for GetCollectionInfoResponse values, so
 * observers receive nothing until a value is set.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionInfoResponse


internal object CollectionsViewModelGetMoreCollectionInfoLiveDataClosure2 :
    Function0<MutableLiveData<GetCollectionInfoResponse>> {
    override fun invoke(): MutableLiveData<GetCollectionInfoResponse> = MutableLiveData()
}
