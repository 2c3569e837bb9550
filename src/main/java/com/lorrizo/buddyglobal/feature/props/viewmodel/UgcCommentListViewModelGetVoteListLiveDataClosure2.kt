/*
 * A singleton no-argument function that yields an empty LiveData holder typed for
 * UgcCommentListResponse.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

internal object UgcCommentListViewModelGetVoteListLiveDataClosure2 : Function0<MutableLiveData<UgcCommentListResponse>> {
    override fun invoke(): MutableLiveData<UgcCommentListResponse> {
        // No initial value is set, so observers receive nothing until one is assigned.
        return MutableLiveData<UgcCommentListResponse>()
    }
}
