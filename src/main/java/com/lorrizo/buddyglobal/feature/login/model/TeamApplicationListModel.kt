/*
 * Fetches the team application list from LoginRemoteService, identifying the caller only by a
 * cookie string. The request runs on the IO dispatcher, and its reply or error is wrapped into a
 * CoroutinesResponse of TeamApplicationListResponse in the same way as the other models.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.TeamApplicationListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamApplicationListModel: UgcBaseModel<LoginRemoteService>() {
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * cookie is forwarded as given, so an empty or stale value reaches the server unchanged.
     */
    suspend fun getApplicationList(cookie: String): CoroutinesResponse<TeamApplicationListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.teamApplicationList(cookie))
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
