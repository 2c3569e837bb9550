/*
 * A stateless singleton factory, usable as a () -> MutableLiveData function, for
 * UgcCommentListResponse holders.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

internal object UgcCommentListViewModelGetSubCommentListLiveDataClosure2 : Function0<MutableLiveData<UgcCommentListResponse>> {
    override fun invoke(): MutableLiveData<UgcCommentListResponse> {
        // Callers that need one shared holder must keep the result, since every call returns a new
        // one.
        return MutableLiveData<UgcCommentListResponse>()
    }
}
