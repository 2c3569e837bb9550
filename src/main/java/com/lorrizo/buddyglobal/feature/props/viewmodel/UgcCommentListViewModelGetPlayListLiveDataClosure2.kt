/*
 * A stateless singleton factory that produces empty LiveData holders for UgcCommentListResponse
 * values.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

internal object UgcCommentListViewModelGetPlayListLiveDataClosure2 : Function0<MutableLiveData<UgcCommentListResponse>> {
    override fun invoke(): MutableLiveData<UgcCommentListResponse> {
        // Each call builds a separate holder with no value set yet.
        return MutableLiveData<UgcCommentListResponse>()
    }
}
