/*
 * Factory creating a new, empty MutableLiveData for PreAuditInfo results each time it is invoked.
 */
package com.lorrizo.buddyglobal.feature.feed.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorrizo.buddyglobal.feature.feed.data.PreAuditInfo

internal object SetFeedViewModelPreAuditResultLiveDataClosure2: (() -> MutableLiveData<PreAuditInfo>) {
    override fun invoke(): MutableLiveData<PreAuditInfo> {
        return MutableLiveData()
    }

}
