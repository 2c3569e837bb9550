/*
 * Singleton function object of type () -> UgcCommentVoteOrCancleStateLiveData<Any>.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommentDetailViewModelUnPinCommentLiveDataClosure2 :
    () -> UgcCommentVoteOrCancleStateLiveData<Any> {
    /**
     * Each call returns a fresh instance.
     */
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> {
        return UgcCommentVoteOrCancleStateLiveData()
    }
}
