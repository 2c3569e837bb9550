/*
 * Creates a new Boolean MutableLiveData, holding no value, each time it is called.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ClockInViewModelIsEmptyLiveDataClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
