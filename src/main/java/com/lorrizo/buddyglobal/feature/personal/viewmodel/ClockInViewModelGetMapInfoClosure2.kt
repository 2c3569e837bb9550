/*
 * Supplies a new, empty MutableLiveData for a nullable UgcInfo each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo

internal object ClockInViewModelGetMapInfoClosure2 : () -> MutableLiveData<UgcInfo?> {
    override fun invoke(): MutableLiveData<UgcInfo?> = MutableLiveData()
}
