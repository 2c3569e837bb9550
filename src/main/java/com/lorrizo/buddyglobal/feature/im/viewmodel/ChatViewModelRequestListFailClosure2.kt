/*
 * Produces a new `MutableLiveData` of Boolean per call, holding no value at first.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatViewModelRequestListFailClosure2 : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
