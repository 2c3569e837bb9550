/*
 * Singleton zero-argument factory for UgcCommentMapStateLiveData whose payload type is left as
 * Any.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import com.lorrizo.buddyglobal.feature.props.data.UgcCommentMapStateLiveData

internal object CommentDetailViewModelDeleteCommentModelLiveDataUgcClosure2 :
    () -> UgcCommentMapStateLiveData<Any> {
    /**
     * Creates a new instance per call.
     */
    override fun invoke(): UgcCommentMapStateLiveData<Any> {
        return UgcCommentMapStateLiveData()
    }
}
