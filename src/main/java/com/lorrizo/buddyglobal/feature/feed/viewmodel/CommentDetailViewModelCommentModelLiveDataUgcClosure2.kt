/*
 * Singleton function object of type () -> UgcCommentMapStateLiveData<UgcVoteMapResponse>, usable
 * wherever a zero-argument initializer is expected.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.common.data.UgcVoteMapResponse
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommentDetailViewModelCommentModelLiveDataUgcClosure2 :
    () -> UgcCommentMapStateLiveData<UgcVoteMapResponse> {
    /**
     * Each call builds a new, empty instance.
     */
    override fun invoke(): UgcCommentMapStateLiveData<UgcVoteMapResponse> {
        return UgcCommentMapStateLiveData()
    }
}
