/*
 * Returns a fresh MutableLiveData for a list of photo info entries, with no value set.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.personal.data.PhotoInfo

internal object ClockInViewModelGetScreenShotsLiveDataClosure2 : () -> MutableLiveData<List<PhotoInfo>> {
    override fun invoke(): MutableLiveData<List<PhotoInfo>> = MutableLiveData()
}
