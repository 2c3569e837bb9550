/*
 * Creates a new, value-less MutableLiveData holding GetCollectionListResponse objects on every
 * invoke, acting as a no-argument factory for that holder.
 */
package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.collections.data.GetCollectionListResponse


internal object CollectionsViewModelGetMoreCollectionListLiveDataClosure2 :
    Function0<MutableLiveData<GetCollectionListResponse>> {
    override fun invoke(): MutableLiveData<GetCollectionListResponse> = MutableLiveData()
}
