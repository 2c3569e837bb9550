/*
 * Wraps four LoginRemoteService calls as suspend functions: the relation list, the intimacy friend
 * list, the quick-add list and quick-add removal. Each method switches to Dispatchers.IO, calls
 * one apiStores endpoint and passes the raw response to HttpExceptionHandle.handleResponse, whose
 * result it returns. Any thrown Exception is caught and turned into a CoroutinesResponse holding
 * only the message from HttpExceptionHandle.handleError, so callers get a response object rather
 * than an exception.
 */
package com.lorrizo.buddyglobal.feature.login.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.login.data.IntimacyFriendListResponse
import com.lorrizo.buddyglobal.feature.login.data.QuickAddListResponse
import com.lorrizo.buddyglobal.feature.login.data.RelationListResponse
import com.lorrizo.buddyglobal.feature.login.data.RemoveQuickAdd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RelationListModel : UgcBaseModel<LoginRemoteService>() {

    /**
     * Maps each request kind to the integer sent as the type parameter, for example
     * REQUEST_FRIEND_APPLICATION_LIST sends 1; the wire value comes from type, not the ordinal, so
     * reordering entries does not change it.
     */
    enum class RequestType(val type: Int) {
        REQUEST_FRIEND_LIST(0),
        REQUEST_FRIEND_APPLICATION_LIST(1)
    }

    /**
     * Supplies the service class, which matches the LoginRemoteService type argument given to
     * UgcBaseModel; the apiStores calls below go through this interface.
     */
    override fun createApiStores(): Class<LoginRemoteService> {
        return LoginRemoteService::class.java
    }

    /**
     * teamId defaults to an empty string and is forwarded unchanged; includeSelf, isOnline and
     * fullName are passed on as raw integers with no checks here.
     */
    suspend fun getRelationList(
        includeSelf:Int,
        type: RequestType,
        cookie: String,
        teamId: String = "",
        isOnline: Int,
        fullName: Int
    ): CoroutinesResponse<RelationListResponse> {

        // withContext returns the value of the try/catch expression, so the network call runs on
        // the IO dispatcher while the caller suspends.
        return withContext(Dispatchers.IO) {
            try {
                // Only the enum's integer reaches the service, never the enum itself.
                val response = apiStores.getRelationLists(
                    includeSelf = includeSelf,
                    type = type.type,
                    cookie = cookie,
                    teamId = teamId,
                    isOnline = isOnline,
                    fullName = fullName
                )
                HttpExceptionHandle.handleResponse(response)
            } catch (exception: Exception) {
                // On failure only msg is set, so callers must inspect the response instead of
                // expecting an exception.
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(exception)
                )
            }
        }

    }

    /**
     * Follows the same IO-dispatch and error-wrapping pattern as getRelationList, with the cookie
     * as its only input.
     */
    suspend fun getIntimacyFriendList(cookie: String): CoroutinesResponse<IntimacyFriendListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.getIntimacyFriendList(
                    cookie = cookie
                )
                HttpExceptionHandle.handleResponse(response)
            } catch (exception: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(exception)
                )
            }
        }
    }


    suspend fun getQuickAddList(): CoroutinesResponse<QuickAddListResponse>{
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.quickAddList()
                HttpExceptionHandle.handleResponse(response)
            }catch (e: Exception){
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }


    /**
     * The result is typed CoroutinesResponse<Any>, so callers get no typed payload from the
     * removal.
     */
    suspend fun removeQuickAdd(add: RemoveQuickAdd):CoroutinesResponse<Any>{
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.removeQuickAdd(add)
                HttpExceptionHandle.handleResponse(response)
            }catch (e: Exception){
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

}
