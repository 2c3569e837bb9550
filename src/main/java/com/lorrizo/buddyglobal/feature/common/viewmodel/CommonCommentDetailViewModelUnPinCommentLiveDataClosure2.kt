/*
 * Implements Function0 so callers get a fresh UgcCommentVoteOrCancleStateLiveData<Any> on each
 * call, and no instance is cached or reused here.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommonCommentDetailViewModelUnPinCommentLiveDataClosure2 : Function0<UgcCommentVoteOrCancleStateLiveData<Any>> {
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> = UgcCommentVoteOrCancleStateLiveData()
}
