/*
 * A singleton function object returning a new Boolean MutableLiveData; its value reads null until
 * first assigned.
 */
package com.lorrizo.buddyglobal.feature.props.viewmodel

import androidx.lifecycle.MutableLiveData

internal object UgcCommentListViewModelIsTeamListEndClosure2 : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
