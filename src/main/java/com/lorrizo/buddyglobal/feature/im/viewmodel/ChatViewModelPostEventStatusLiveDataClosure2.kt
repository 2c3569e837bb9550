/*
 * Every call builds a separate, empty `MutableLiveData` of Boolean with no value set.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ChatViewModelPostEventStatusLiveDataClosure2 : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
