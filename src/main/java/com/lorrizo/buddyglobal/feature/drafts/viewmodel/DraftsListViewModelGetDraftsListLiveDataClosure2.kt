/*
 * Supplies a new MutableLiveData for DraftsListResponse values each time this singleton is invoked
 * as a function.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.drafts.data.DraftsListResponse

object DraftsListViewModelGetDraftsListLiveDataClosure2 : () -> MutableLiveData<DraftsListResponse> {
    override fun invoke(): MutableLiveData<DraftsListResponse> {
        return MutableLiveData<DraftsListResponse>()
    }
}
