/*
 * Supplies a new, empty MutableLiveData for a list of photo info entries on every invocation.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

internal object ClockInViewModelGetMoreScreenShotsLiveDataClosure2 : () -> MutableLiveData<List<PhotoInfo>> {
    override fun invoke(): MutableLiveData<List<PhotoInfo>> = MutableLiveData()
}
