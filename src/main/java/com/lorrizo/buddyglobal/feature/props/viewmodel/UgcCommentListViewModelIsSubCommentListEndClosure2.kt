/*
 * A stateless factory object producing a fresh Boolean LiveData whose initial value is null, not
 * false.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UgcCommentListViewModelIsSubCommentListEndClosure2 : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
