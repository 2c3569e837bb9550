/*
 * Loads a team's home data and its group list from TeamRemoteService, both keyed by teamId, and
 * the group list also needs a cookie. Both methods switch to Dispatchers.IO and pass the service
 * result to HttpExceptionHandle.handleResponse. If an Exception is thrown, they return an error
 * CoroutinesResponse built from handleError.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.TeamGroupListResponse
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamHomeModel : UgcBaseModel<TeamRemoteService>() {
    /**
     * Supplies TeamRemoteService as the service class for apiStores.
     */
    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java
    suspend fun getTeamHome(teamId: String): CoroutinesResponse<TeamHomeResponseData>{
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getTeamHome(teamId))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The two calls are independent, and nothing here orders them or shares state between them.
     */
    suspend fun teamGroupList(teamId: String, cookie: String): CoroutinesResponse<TeamGroupListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.teamGroupList(teamId, cookie))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
