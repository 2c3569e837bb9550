/*
 * Each call returns a new, empty `MutableLiveData` of Boolean with no initial value.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatViewModelGetConversationIsEndLiveDataClosure2 : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
