/*
 * Sends create, modify and delete team requests through SetTeamModel and routes each successful
 * response to one of three LiveData chosen by the request type. Failed results carry the server
 * message to requestFailLiveData instead. Each call runs in viewModelScope, so its work stops when
 * the view model is cleared.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamResponse
import com.lorrizo.buddyglobal.feature.team.data.SetTeamType
import com.lorrizo.buddyglobal.feature.team.model.SetTeamModel
import kotlinx.coroutines.launch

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
     * Sends the request and posts the response to the LiveData matching setTeamReq.type
     * (SetTeamType); a failure posts the server message instead.
     */
    fun setTeam(setTeamReq: SetTeamReq) {
        viewModelScope.launch {
            val resp = setTeamModel.setTeam(setTeamReq)
            if (resp.result == ResponseStatus.Success.statusCode) {
                // When a successful result carries no data, a response is built from the request's
                // own teamInfo, so observers still receive the team.
                val response = resp.data ?: SetTeamResponse(setTeamReq.teamInfo)
                // Any type other than Create or Delete, including an unknown one, is delivered to
                // modifyTeamLiveData.
                when (setTeamReq.type) {
                    SetTeamType.Create.type -> addTeamLiveData.value = response
                    SetTeamType.Delete.type -> deleteTeamLiveData.value = response
                    else -> modifyTeamLiveData.value = response
                }
            } else {
                requestFailLiveData.value = resp.rmsg
            }
        }
    }
}
