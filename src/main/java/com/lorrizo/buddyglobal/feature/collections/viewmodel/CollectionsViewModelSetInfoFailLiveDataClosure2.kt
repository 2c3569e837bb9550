package com.lorrizo.buddyglobal.feature.collections.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies a new MutableLiveData for the set-info failure message; it starts empty.
 */
internal object CollectionsViewModelSetInfoFailLiveDataClosure2 :
    Lambda<MutableLiveData<String>>(0), Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
