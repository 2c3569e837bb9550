/*
 * Supplies a MutableLiveData for DraftsListResponse values through a singleton function object.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.drafts.data.DraftsListResponse

object DraftsListViewModelGetMoreDraftsListLiveDataClosure2 : () -> MutableLiveData<DraftsListResponse> {
    override fun invoke(): MutableLiveData<DraftsListResponse> {
        // Each call builds a separate instance, so any code that needs to share one must keep the
        // returned object.
        return MutableLiveData<DraftsListResponse>()
    }
}
