/*
 * Factory producing a new, empty MutableLiveData of UploadTaskFailInfo on each invocation, with no
 * value set.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.feed.data.UploadTaskFailInfo

internal object SetFeedViewModelRequestUploadTaskDataFailLiveDataClosure2: (() -> MutableLiveData<UploadTaskFailInfo>) {
    override fun invoke(): MutableLiveData<UploadTaskFailInfo> {
        return MutableLiveData()
    }

}
