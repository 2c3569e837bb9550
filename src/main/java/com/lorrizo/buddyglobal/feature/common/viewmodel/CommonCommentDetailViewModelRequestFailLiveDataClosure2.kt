/*
 * Yields a new MutableLiveData of String with no value set yet on each invocation.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommonCommentDetailViewModelRequestFailLiveDataClosure2 : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
