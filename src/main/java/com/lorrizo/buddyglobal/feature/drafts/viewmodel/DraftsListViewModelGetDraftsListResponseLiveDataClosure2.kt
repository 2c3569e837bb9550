/*
 * Supplies a new MutableLiveData for GetGameJsonResponse.GetDraftListResponse values each time
 * this singleton is invoked as a function.
 */
package com.lorrizo.buddyglobal.feature.drafts.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse

object DraftsListViewModelGetDraftsListResponseLiveDataClosure2 : () -> MutableLiveData<GetGameJsonResponse.GetDraftListResponse> {
    override fun invoke(): MutableLiveData<GetGameJsonResponse.GetDraftListResponse> {
        // The LiveData starts with no value, so observers receive nothing until one is set.
        return MutableLiveData<GetGameJsonResponse.GetDraftListResponse>()
    }
}
