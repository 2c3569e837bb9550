/*
 * Holds lazily created LiveData for ultra group set and join results and for failure messages;
 * nothing in this class posts to them.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.team.data.SetUltraGroupResponse

class SetUltraGroupViewModel: ViewModel() {
    val setUltraGroupLiveData: MutableLiveData<SetUltraGroupResponse> by lazy {
        MutableLiveData()
    }
    val joinUltraGroupLiveData: MutableLiveData<SetUltraGroupResponse> by lazy {
        MutableLiveData()
    }
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }
}
