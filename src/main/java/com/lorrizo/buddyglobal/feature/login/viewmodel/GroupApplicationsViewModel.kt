/*
 * Sends a team-member change through SetTeamMemberModel on the view-model scope. It publishes the
 * outcome as a SetTeamMemberResponse that carries both the original request and a success flag.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.login.data.SetTeamMemberResponse
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import com.lorrizo.buddyglobal.feature.team.model.SetTeamMemberModel
import kotlinx.coroutines.launch

class GroupApplicationsViewModel : ViewModel() {

    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val setTeamMemberLiveData: MutableLiveData<SetTeamMemberResponse> by lazy {
        MutableLiveData<SetTeamMemberResponse>()
    }

    private val setTeamMemberModel: SetTeamMemberModel by lazy {
        SetTeamMemberModel()
    }

    fun setTeamMember(setTeamMemberReq: SetTeamMemberReq) {
        viewModelScope.launch {
            val res = setTeamMemberModel.setTeamMember(setTeamMemberReq)
            val result = res.result
            val setTeamMemberResponse = SetTeamMemberResponse()
            setTeamMemberResponse.setTeamMemberReq = setTeamMemberReq
            // Success depends only on the result code matching ResponseStatus.Success.statusCode.
            // Any other code yields isSuccess false, and the request is still attached to the
            // response.
            setTeamMemberResponse.isSuccess = result == ResponseStatus.Success.statusCode
            // Setting value directly needs the main thread, which viewModelScope uses by default.
            setTeamMemberLiveData.value = setTeamMemberResponse
        }
    }
}
