/*
 * Acts as a no-argument factory that returns a new UgcCommentVoteOrCancleStateLiveData with an Any
 * payload on every invocation.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommonCommentDetailViewModelCommentVoteCancleMapModelLiveDataUgcClosure2 : Function0<UgcCommentVoteOrCancleStateLiveData<Any>> {
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> = UgcCommentVoteOrCancleStateLiveData()
}
