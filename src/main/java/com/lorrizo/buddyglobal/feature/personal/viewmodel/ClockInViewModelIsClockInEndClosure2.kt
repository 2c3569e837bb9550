/*
 * Returns a fresh Boolean MutableLiveData with no initial value on each invocation.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ClockInViewModelIsClockInEndClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
