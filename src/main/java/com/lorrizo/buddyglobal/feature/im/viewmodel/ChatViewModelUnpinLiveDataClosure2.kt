/*
 * Creates a separate, empty `MutableLiveData` of String whenever it is invoked.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatViewModelUnpinLiveDataClosure2 : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
