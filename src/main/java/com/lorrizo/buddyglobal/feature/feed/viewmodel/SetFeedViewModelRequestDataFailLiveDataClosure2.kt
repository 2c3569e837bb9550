/*
 * Factory returning a new, empty MutableLiveData of String on each call.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SetFeedViewModelRequestDataFailLiveDataClosure2: (() -> MutableLiveData<String>) {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
