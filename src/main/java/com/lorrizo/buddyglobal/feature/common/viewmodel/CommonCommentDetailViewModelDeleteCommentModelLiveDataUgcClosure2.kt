/*
 * Returns a new UgcCommentMapStateLiveData with an Any payload on each call, and can be used
 * wherever a () -> value function is expected.
 */
package com.lorrizo.buddyglobal.feature.common.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommonCommentDetailViewModelDeleteCommentModelLiveDataUgcClosure2 : Function0<UgcCommentMapStateLiveData<Any>> {
    override fun invoke(): UgcCommentMapStateLiveData<Any> = UgcCommentMapStateLiveData()
}
