/*
 * Supplies a new MutableLiveData for Boolean values, starting with no value set, on each call.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData

object DraftsListViewModelIsDraftsListEndClosure2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
