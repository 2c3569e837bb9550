/*
 * Zero-argument factory whose every invocation yields a new, empty
 * UgcCommentVoteOrCancleStateLiveData typed to Any.
 */
package com.lorrizo.buddyglobal.feature.maps.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object MapDetailViewModelUnPinCommentLiveDataClosure2 : Function0<UgcCommentVoteOrCancleStateLiveData<Any>> {
    override fun invoke() = UgcCommentVoteOrCancleStateLiveData<Any>()
}
