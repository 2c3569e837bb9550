/*
 * Runs the two remote search calls, user search and chat search, on the IO dispatcher and hands
 * back a CoroutinesResponse instead of throwing. createApiStores names GlobalSearchRemoteService
 * as the interface behind apiStores. Each method forwards its arguments in order. It passes the
 * raw result through HttpExceptionHandle.handleResponse and turns any caught Exception into a
 * response that carries only the error message.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.globalsearch.data.GlobalSearchUserResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchChatResponse
import com.lorrizo.buddyglobal.feature.globalsearch.data.SearchUserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalSearchUserModel : UgcBaseModel<GlobalSearchRemoteService>() {

    override fun createApiStores(): Class<GlobalSearchRemoteService> {
       return GlobalSearchRemoteService::class.java
    }

    /**
     * 搜索用户资料
     */
    suspend fun getGlobalSearchUserList(
        searchWord: String,
        cookie: String,
        searchType: SearchUserType,
        targetId: String = "",
        scope: Int = 0,
        teamId: String,
        includeFields: MutableList<String> = mutableListOf(),
        roleId: String = "",
        channelId: String = "",
    ): CoroutinesResponse<GlobalSearchUserResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The enum is sent as its value, and the defaulted fields still go out as empty
                // strings, 0 or an empty list.
                val response = apiStores.getGlobalSearchUserLists(
                    searchWord,
                    cookie,
                    searchType.value,
                    targetId,
                    scope,
                    teamId,
                    includeFields,
                    roleId,
                    channelId
                )
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                // Only msg is set, taken from handleError, so the other fields keep their
                // defaults.
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }

    /**
     * 搜索聊天
     */
    suspend fun searchChat(
        searchWord: String,
        cookie: String,
        searchType: Int
    ): CoroutinesResponse<SearchChatResponse> {
        // Unlike the user search, the chat search type is passed as a plain Int.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiStores.searchChat(
                   searchWord, cookie, searchType
                )
                HttpExceptionHandle.handleResponse(response)
            } catch (e: Exception) {
                CoroutinesResponse(
                    msg = HttpExceptionHandle.handleError(e)
                )
            }
        }
    }
}
