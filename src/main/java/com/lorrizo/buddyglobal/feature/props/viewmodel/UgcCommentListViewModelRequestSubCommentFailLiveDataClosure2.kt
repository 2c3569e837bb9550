/*
 * A singleton no-argument factory that creates LiveData holders for UgcCommentListResponse values.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

internal object UgcCommentListViewModelRequestSubCommentFailLiveDataClosure2 : Function0<MutableLiveData<UgcCommentListResponse>> {
    override fun invoke(): MutableLiveData<UgcCommentListResponse> {
        // Every invocation allocates a new holder whose value stays null until set.
        return MutableLiveData<UgcCommentListResponse>()
    }
}
