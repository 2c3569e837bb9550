/*
 * Singleton function object that returns a new, empty Boolean MutableLiveData on each call, with
 * no initial value.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FeedCommentListViewModelIsSubCommentListEndClosure2 : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
