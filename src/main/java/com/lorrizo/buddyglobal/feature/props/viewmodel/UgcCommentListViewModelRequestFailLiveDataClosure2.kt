/*
 * A stateless factory for String MutableLiveData holders; each invoke returns a distinct, empty
 * instance.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UgcCommentListViewModelRequestFailLiveDataClosure2 : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
