/*
 * Zero-argument factory object that returns a new UgcCommentMapStateLiveData parameterised with
 * UgcVoteMapResponse.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommentDetailViewModelSubCommentModelLiveDataUgcClosure2 :
    () -> UgcCommentMapStateLiveData<UgcVoteMapResponse> {
    /**
     * Every invocation constructs a separate instance, so two calls never return the same object.
     */
    override fun invoke(): UgcCommentMapStateLiveData<UgcVoteMapResponse> {
        return UgcCommentMapStateLiveData()
    }
}
