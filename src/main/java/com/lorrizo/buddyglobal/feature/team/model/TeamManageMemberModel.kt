/*
 * Sends one member-management request to /social/manageTeamMember on the IO dispatcher and returns
 * the server's response; any Exception during the call or its handling instead yields a
 * CoroutinesResponse with code 0, the result of HttpExceptionHandle.handleError, and null data.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.TeamManageMember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamManageMemberModel : UgcBaseModel<TeamRemoteService>() {

    suspend fun managerTeamMember(teamManageMember: TeamManageMember): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {

            try {
                HttpExceptionHandle.handleResponse(apiStores.manageMember(teamManageMember))
            } catch (ex: Exception) {
                CoroutinesResponse(0, HttpExceptionHandle.handleError(ex), null)
            }
        }
    }

    override fun createApiStores(): Class<TeamRemoteService> {
        return TeamRemoteService::class.java
    }
}
