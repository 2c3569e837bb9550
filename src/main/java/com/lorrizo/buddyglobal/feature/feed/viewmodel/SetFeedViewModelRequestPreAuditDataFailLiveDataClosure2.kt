/*
 * Factory that creates a new, empty MutableLiveData of String each time it runs.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SetFeedViewModelRequestPreAuditDataFailLiveDataClosure2:  (() -> MutableLiveData<String>) {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
