/*
 * Sends one team-member update request to TeamRemoteService on Dispatchers.IO. It returns the
 * result wrapped by HttpExceptionHandle.handleResponse, typed as Any because no response body type
 * is declared.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetTeamMemberModel: UgcBaseModel<TeamRemoteService>() {
    suspend fun setTeamMember(setTeamMemberReq: SetTeamMemberReq): CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setTeamMember(setTeamMemberReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java
}
