/*
 * Each invocation hands back a fresh, empty `MutableLiveData` of String.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
