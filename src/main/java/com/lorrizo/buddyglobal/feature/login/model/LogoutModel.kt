/*
 * Runs the logout request on the IO dispatcher and turns any Exception into a CoroutinesResponse
 * whose msg comes from handleError, so callers get a result object instead of a thrown error.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.basenetwork.http.handleError
import com.lorrizo.basenetwork.http.handleResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutModel: UgcBaseModel<LoginRemoteService>() {
    suspend fun logout(): CoroutinesResponse<Any> = withContext(Dispatchers.IO) {
        try {
            apiStores.logout().handleResponse()
        } catch (e: Exception) {
            CoroutinesResponse<Any>(msg = handleError(e))
        }
    }

    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }
}
