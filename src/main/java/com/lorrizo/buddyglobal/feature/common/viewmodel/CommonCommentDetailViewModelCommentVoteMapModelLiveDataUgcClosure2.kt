/*
 * Supplies a fresh UgcCommentVoteOrCancleStateLiveData<Any> each time invoke runs, and the
 * singleton object holds no state between calls.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommonCommentDetailViewModelCommentVoteMapModelLiveDataUgcClosure2 : Function0<UgcCommentVoteOrCancleStateLiveData<Any>> {
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> = UgcCommentVoteOrCancleStateLiveData()
}
