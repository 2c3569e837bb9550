/*
 * Builds an empty UgcCommentMapStateLiveData for UgcVoteMapResponse values on each call of this
 * no-argument function object.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommonCommentDetailViewModelCommentModelLiveDataUgcClosure2 : Function0<UgcCommentMapStateLiveData<UgcVoteMapResponse>> {
    override fun invoke(): UgcCommentMapStateLiveData<UgcVoteMapResponse> = UgcCommentMapStateLiveData()
}
