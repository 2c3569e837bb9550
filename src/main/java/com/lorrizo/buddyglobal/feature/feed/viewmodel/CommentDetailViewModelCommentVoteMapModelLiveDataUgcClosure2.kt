/*
 * Singleton function object of type () -> UgcCommentVoteOrCancleStateLiveData<Any>.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentVoteOrCancleStateLiveData

internal object CommentDetailViewModelCommentVoteMapModelLiveDataUgcClosure2 :
    () -> UgcCommentVoteOrCancleStateLiveData<Any> {
    /**
     * Returns a newly constructed instance on every invocation, so no two calls share one.
     */
    override fun invoke(): UgcCommentVoteOrCancleStateLiveData<Any> {
        return UgcCommentVoteOrCancleStateLiveData()
    }
}
