/*
 * Runs the two profile requests of PersonalRemoteService on the IO dispatcher. UgcBaseModel
 * supplies apiStores from the class returned by createApiStores. Each call hands the raw reply to
 * HttpExceptionHandle.handleResponse. A thrown exception is turned by handleError into a message
 * inside a CoroutinesResponse.
 */
package com.lorrizo.buddyglobal.feature.personal.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.feature.personal.data.GetPublicProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Profile reads: the full user info (with relation data) and the public profile. A failure comes
 * back as a CoroutinesResponse carrying only the message, never as a thrown exception.
 */
class GetUserInfoModel : UgcBaseModel<PersonalRemoteService>() {

    /**
     * Tells UgcBaseModel which service interface to build apiStores from.
     */
    override fun createApiStores(): Class<PersonalRemoteService> = PersonalRemoteService::class.java

    /**
     * entryPage defaults to 0 and is passed to the service unchanged.
     */
    suspend fun getUserInfo(toUid: String, entryPage: Int = 0): CoroutinesResponse<GetUserInfoResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // Any exception from the request or from handleResponse goes to the catch below.
                // Everything else is whatever handleResponse returns.
                HttpExceptionHandle.handleResponse(apiStores.getUserInfo(toUid, entryPage))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun getPublicProfile(toUid: String): CoroutinesResponse<GetPublicProfileResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(apiStores.getPublicProfile(toUid))
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }
}
