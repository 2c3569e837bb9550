/*
 * Loads a team list for a given user through the personal remote service on the IO dispatcher.
 * Failures come back as a message-only CoroutinesResponse rather than being thrown.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.team.data.TeamListResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoTeamModel : UgcBaseModel<PersonalRemoteService>() {
    override fun createApiStores(): Class<PersonalRemoteService> {
        return PersonalRemoteService::class.java
    }
    /**
     * Forwards cookie and toUid unchanged to the service's getTeamList. The withContext block
     * moves the request onto IO so it does not hold the caller's thread.
     */
    suspend fun getTeamLists(cookie: String, toUid : String): CoroutinesResponse<TeamListResponseData> {
       return withContext(Dispatchers.IO){
            try {
                HttpExceptionHandle.handleResponse(apiStores.getTeamList(cookie,toUid))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
