/*
 * Fetches the team list for a cookie from TeamRemoteService on Dispatchers.IO. It returns the
 * handled response or, on any Exception, a CoroutinesResponse with a message from handleError.
 */
package com.lorrizo.buddyglobal.feature.team.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.TeamListResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamListModel : UgcBaseModel<TeamRemoteService>() {
    suspend fun getTeamList(cookie: String): CoroutinesResponse<TeamListResponseData> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getTeamList(cookie))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Ties the generic service type to TeamRemoteService, which is the type apiStores has in
     * getTeamList.
     */
    override fun createApiStores(): Class<TeamRemoteService> = TeamRemoteService::class.java

}
