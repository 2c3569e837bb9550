/*
 * Zero-argument factory object producing a UgcCommentVoteOrCancleStateLiveData with Any as its
 * type parameter.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommentDetailViewModelCommentVoteCancleMapModelLiveDataUgcClosure2 :
    () -> UgcCommentVoteOrCancleStateLiveData<Any> {
    /**
     * Builds a new instance on each call.
     */
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> {
        return UgcCommentVoteOrCancleStateLiveData()
    }
}
