/*
 * Sends a SetTeamReq through TeamRemoteService off the caller's thread and returns a
 * CoroutinesResponse of SetTeamResponse.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.SetTeamReq
import com.lorrizo.buddyglobal.feature.team.data.SetTeamResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds TeamRemoteService as the api type and sends the create / modify / delete team request.
 */
class SetTeamModel : UgcBaseModel<TeamRemoteService>() {
    suspend fun setTeam(setTeamReq: SetTeamReq): CoroutinesResponse<SetTeamResponse> {
        // Dispatchers.IO keeps the network call off the caller's dispatcher, and withContext
        // resumes the caller with the result.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.setTeam(setTeamReq))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java
}
