/*
 * Zero-argument factory that returns a new, empty UgcCommentMapStateLiveData of UgcVoteMapResponse
 * each time, so callers never share an instance.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object MapDetailViewModelSubCommentModelLiveDataUgcClosure2 : Function0<UgcCommentMapStateLiveData<UgcVoteMapResponse>> {
    override fun invoke() = UgcCommentMapStateLiveData<UgcVoteMapResponse>()
}
