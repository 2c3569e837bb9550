/*
 * Wraps the team remote service's role, member and channel-permission endpoints as suspend
 * functions that callers can use from any coroutine. Every method follows the same path: it
 * switches to the IO dispatcher, calls the matching endpoint on the inherited apiStores, and
 * passes the raw result through HttpExceptionHandle.handleResponse to get a CoroutinesResponse. If
 * the call or that handling throws an Exception, it is caught and turned into a CoroutinesResponse
 * that carries only the message from HttpExceptionHandle.handleError. The class keeps no state of
 * its own; the only shared piece is the service reached through apiStores.
 */
package com.lorrizo.buddyglobal.feature.im.model

import com.lorrizo.basenetwork.http.CoroutinesResponse
import com.lorrizo.basenetwork.http.HttpExceptionHandle
import com.lorrizo.basenetwork.http.UgcBaseModel
import com.lorrizo.buddyglobal.feature.im.data.AddChannelRoleReq
import com.lorrizo.buddyglobal.feature.im.data.AddMemberRoleReq
import com.lorrizo.buddyglobal.feature.im.data.DeleteRoleReq
import com.lorrizo.buddyglobal.feature.im.data.KickedMemberListResp
import com.lorrizo.buddyglobal.feature.im.data.RoleResponse
import com.lorrizo.buddyglobal.feature.im.data.SearchRoleListResp
import com.lorrizo.buddyglobal.feature.im.data.SetRoleReq
import com.lorrizo.buddyglobal.feature.im.data.SetRoleResp
import com.lorrizo.buddyglobal.feature.im.data.SetServerMemberReq
import com.lorrizo.buddyglobal.feature.im.data.SortRoleData
import com.lorrizo.buddyglobal.feature.im.data.SubChannelRoleReq
import com.lorrizo.buddyglobal.feature.im.data.SubMemberRoleReq
import com.lorrizo.buddyglobal.feature.im.data.UpdateChannelRolePermissionReq
import com.lorrizo.buddyglobal.feature.im.data.UserManagePermissionResp
import com.lorrizo.buddyglobal.feature.team.model.TeamRemoteService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The type argument makes apiStores a TeamRemoteService, the same class that createApiStores
 * returns at the end of this class.
 */
class RoleMemberModel : UgcBaseModel<TeamRemoteService>() {
    /**
     * Failure comes back as a value, not as a thrown Exception, so callers must inspect the
     * returned CoroutinesResponse rather than wrap this call in try/catch.
     */
    suspend fun setRole(setRoleReq: SetRoleReq): CoroutinesResponse<SetRoleResp> {
        // withContext suspends the caller until the block finishes on the IO dispatcher and hands
        // back the block's value, so the blocking network work never runs on the caller's own
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.setRole(setRoleReq)
                )
            } catch (e: Exception) {
                // Only msg is set here; every other field keeps the default from the
                // CoroutinesResponse constructor.
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The payload is typed Any, so callers get no typed body and can only use the response to
     * learn whether the call succeeded.
     */
    suspend fun deleteRole(deleteRoleReq: DeleteRoleReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.deleteRole(deleteRoleReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * addMemberRole and subMemberRole are separate endpoints with their own request types; this
     * class does not order them, so if both are launched concurrently for one member they may
     * reach the server in either order.
     */
    suspend fun addMemberRole(addMemberRoleReq: AddMemberRoleReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.addMemberRole(addMemberRoleReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun subMemberRole(subMemberRoleReq: SubMemberRoleReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.subMemberRole(subMemberRoleReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The channel add and remove pair works like the member pair above: one request object per
     * call, with no ordering or deduplication done here.
     */
    suspend fun addChannelRole(addChannelRoleReq: AddChannelRoleReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.addChannelRole(addChannelRoleReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun subChannelRole(subChannelRoleReq: SubChannelRoleReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.subChannelRole(subChannelRoleReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The whole permission update travels in the single request object; nothing is merged with
     * earlier state on this side.
     */
    suspend fun updateChannelRolePermission(updateChannelRolePermissionReq: UpdateChannelRolePermissionReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.updateChannelRolePermission(updateChannelRolePermissionReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Like the other Any-typed calls, success is signalled only by the wrapped response.
     */
    suspend fun setServerMember(setServerMemberReq: SetServerMemberReq): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.setServerMember(setServerMemberReq)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * roleId is forwarded unchanged; an empty or blank id is not checked here and goes straight to
     * the endpoint.
     */
    suspend fun getRole(roleId: String): CoroutinesResponse<RoleResponse> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getRole(roleId)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The three strings are passed to apiStores.kickedMemberList in the order they arrive:
     * searchWord, then cookie, then targetId.
     */
    suspend fun kickedMemberList(
        searchWord: String,
        cookie: String,
        targetId: String
    ): CoroutinesResponse<KickedMemberListResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.kickedMemberList(searchWord, cookie, targetId)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    suspend fun searchRoleList(
        searchWord: String, cookie: String, targetId: String, channelId: String
    ): CoroutinesResponse<SearchRoleListResp> {
        return withContext(Dispatchers.IO) {
            try {
                // The endpoint takes its arguments in a different order from this method: targetId
                // goes before cookie. Any change to either signature must keep these positions
                // matched.
                HttpExceptionHandle.handleResponse(
                    apiStores.searchRole(searchWord, targetId, cookie, channelId)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * groupId is forwarded as-is, and errors come back through the same catch path as in every
     * other method.
     */
    suspend fun getUserManagePermission(groupId: String): CoroutinesResponse<UserManagePermissionResp> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.getUserManagePermission(groupId)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * The whole ordering is sent as one SortRoleData request.
     */
    suspend fun sortRole(sortRoleData: SortRoleData): CoroutinesResponse<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpExceptionHandle.handleResponse(
                    apiStores.sortRole(sortRoleData)
                )
            } catch (e: Exception) {
                CoroutinesResponse(msg = HttpExceptionHandle.handleError(e))
            }
        }
    }

    /**
     * Overrides the base-class hook by returning the TeamRemoteService class object.
     */
    override fun createApiStores(): Class<TeamRemoteService> {
        return TeamRemoteService::class.java
    }
}
