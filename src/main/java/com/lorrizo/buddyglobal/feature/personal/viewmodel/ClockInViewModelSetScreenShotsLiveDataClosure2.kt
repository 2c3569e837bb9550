/*
 * Supplies a new MutableLiveData for a nullable screenshot response, holding no value, on every
 * invocation.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.personal.data.SetScreenshotResponse

internal object ClockInViewModelSetScreenShotsLiveDataClosure2 : () -> MutableLiveData<SetScreenshotResponse?> {
    override fun invoke(): MutableLiveData<SetScreenshotResponse?> = MutableLiveData()
}
