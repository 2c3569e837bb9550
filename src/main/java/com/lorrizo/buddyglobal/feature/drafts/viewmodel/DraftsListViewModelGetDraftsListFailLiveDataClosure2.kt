/*
 * Supplies a new, empty MutableLiveData for String values on every call.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData

object DraftsListViewModelGetDraftsListFailLiveDataClosure2 : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
