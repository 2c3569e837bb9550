/*
 * Function object that creates UgcCommentVoteOrCancleStateLiveData<Any> instances, matching the ()
 * -> T shape an initializer takes.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommentDetailViewModelPinCommentLiveDataClosure2 :
    () -> UgcCommentVoteOrCancleStateLiveData<Any> {
    /**
     * No state is kept between calls.
     */
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> {
        return UgcCommentVoteOrCancleStateLiveData()
    }
}
