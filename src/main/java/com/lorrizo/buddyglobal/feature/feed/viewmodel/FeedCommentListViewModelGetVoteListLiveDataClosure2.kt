/*
 * Singleton function object that returns a new, empty MutableLiveData for comment list responses
 * on each call, with no initial value.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse

internal object FeedCommentListViewModelGetVoteListLiveDataClosure2 : () -> MutableLiveData<UgcCommentListResponse> {

    override fun invoke(): MutableLiveData<UgcCommentListResponse> {
        return MutableLiveData()
    }

}
