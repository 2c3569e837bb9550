/*
 * Runs the online-server lookup of PersonalRemoteService on the IO dispatcher, using the same
 * pattern as the other personal models. handleResponse wraps the reply, and a thrown exception
 * becomes a CoroutinesResponse holding only the message from handleError.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.personal.data.GetOnlineServerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the server a user is currently online in; a failure comes back as a message inside
 * CoroutinesResponse.
 */
class GetUserOnlineServerModel : UgcBaseModel<PersonalRemoteService>() {

    /**
     * Same service interface as GetUserInfoModel, built separately for this model.
     */
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java

    suspend fun getOnlineServer(toUid: String): CoroutinesResponse<GetOnlineServerResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // A network or parsing exception never reaches the caller; it comes back as a
                // CoroutinesResponse with only msg set.
                HttpExceptionHandle.handleResponse(apiStores.getServerInfo(toUid))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
