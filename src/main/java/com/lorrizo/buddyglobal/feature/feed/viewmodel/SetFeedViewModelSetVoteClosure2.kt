/*
 * Factory returning a fresh, empty MutableLiveData of Boolean whenever it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SetFeedViewModelSetVoteClosure2:  (() -> MutableLiveData<Boolean>) {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
