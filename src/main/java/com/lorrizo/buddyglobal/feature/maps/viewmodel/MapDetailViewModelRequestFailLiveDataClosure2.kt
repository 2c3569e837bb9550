/*
 * Zero-argument factory that returns a new, empty MutableLiveData of String on every invocation.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import androidx.lifecycle.MutableLiveData

internal object MapDetailViewModelRequestFailLiveDataClosure2 : Function0<MutableLiveData<String>> {
    override fun invoke() = MutableLiveData<String>()
}
