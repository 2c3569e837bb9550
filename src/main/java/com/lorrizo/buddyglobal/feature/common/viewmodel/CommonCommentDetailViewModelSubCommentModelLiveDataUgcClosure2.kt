/*
 * Hands out a brand-new UgcCommentMapStateLiveData for UgcVoteMapResponse results each time it is
 * called, acting as a stateless () -> value function.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommonCommentDetailViewModelSubCommentModelLiveDataUgcClosure2 : Function0<UgcCommentMapStateLiveData<UgcVoteMapResponse>> {
    override fun invoke(): UgcCommentMapStateLiveData<UgcVoteMapResponse> = UgcCommentMapStateLiveData()
}
