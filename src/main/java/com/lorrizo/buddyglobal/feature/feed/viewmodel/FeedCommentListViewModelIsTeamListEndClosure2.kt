/*
 * Singleton function object that returns a new Boolean MutableLiveData on each call, left without
 * a value.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object FeedCommentListViewModelIsTeamListEndClosure2 : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
