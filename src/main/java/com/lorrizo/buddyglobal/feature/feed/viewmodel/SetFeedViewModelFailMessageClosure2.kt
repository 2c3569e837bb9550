/*
 * Factory returning a fresh, empty MutableLiveData of String each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SetFeedViewModelFailMessageClosure2: (() -> MutableLiveData<String>) {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
