/*
 * Singleton function object that returns a new, empty String MutableLiveData on each call, with no
 * initial value.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FeedCommentListViewModelRequestFailLiveDataClosure2 : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
