/*
 * Factory producing a new, empty MutableLiveData of FeedInfo on every call, with no initial value.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo

internal object SetFeedViewModelLikeResultLiveDataClosure2:  (() -> MutableLiveData<FeedInfo>) {
    override fun invoke(): MutableLiveData<FeedInfo> {
        return MutableLiveData()
    }

}
