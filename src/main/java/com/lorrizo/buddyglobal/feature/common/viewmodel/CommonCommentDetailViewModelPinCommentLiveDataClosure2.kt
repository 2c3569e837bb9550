/*
 * Creates a separate UgcCommentVoteOrCancleStateLiveData<Any> on each invocation, and the object
 * itself keeps no state, so repeated calls share nothing.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommonCommentDetailViewModelPinCommentLiveDataClosure2 : Function0<UgcCommentVoteOrCancleStateLiveData<Any>> {
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> = UgcCommentVoteOrCancleStateLiveData()
}
