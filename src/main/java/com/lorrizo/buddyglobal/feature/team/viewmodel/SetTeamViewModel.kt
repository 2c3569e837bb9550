package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamResponse
import com.lorrizo.buddyglobal.feature.team.model.SetTeamModel

/**
 * Exposes separate LiveData for add, modify and delete results, plus a failure message.
 */
class SetTeamViewModel : ViewModel() {
    private val setTeamModel by lazy { SetTeamModel() }

    val addTeamLiveData by lazy {
        MutableLiveData<SetTeamResponse>()
    }
    val modifyTeamLiveData by lazy {
        MutableLiveData<SetTeamResponse>()
    }
    val deleteTeamLiveData by lazy {
        MutableLiveData<SetTeamResponse>()
    }
    val requestFailLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * The request is currently ignored and nothing is posted.
     */
    fun setTeam(setTeamReq: SetTeamReq) {
    }
}
