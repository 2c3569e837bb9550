/*
 * Holds the UI state for role, channel-role and member management, and forwards each request to a
 * RoleMemberModel inside a viewModelScope coroutine. Every request method follows the same path:
 * it calls one suspend method on the model and compares response.result with
 * ResponseStatus.Success.statusCode. On success it posts the response data or a flag to a
 * dedicated LiveData; otherwise it posts response.rmsg to the shared requestFailLiveData. The
 * kicked-member list and the role search page through results with one shared cookie field and one
 * shared isEnd LiveData. A first-page call to either list therefore resets the cursor the other
 * list is using.
 */
package com.lorrizo.buddyglobal.feature.im.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.im.data.AddChannelRoleReq
import com.lorrizo.buddyglobal.feature.im.data.AddMemberRoleReq
import com.lorrizo.buddyglobal.feature.im.data.DeleteRoleReq
import com.lorrizo.buddyglobal.feature.im.data.KickedMemberListResp
import com.lorrizo.buddyglobal.feature.im.data.RoleColorListResp
import com.lorrizo.buddyglobal.feature.im.data.RoleListResponse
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
import com.lorrizo.buddyglobal.feature.im.model.RoleMemberModel
import kotlinx.coroutines.launch

class RoleMembersViewModel : ViewModel() {
    /**
     * Each LiveData is created lazily on first access and starts with no value, so observers
     * receive nothing until a request posts to it.
     */
    val roleNameLiveData by lazy { MutableLiveData<String>() }
    val getCurrentColorLiveData by lazy { MutableLiveData<String>() }
    val getSendMessageLiveData by lazy { MutableLiveData<Int>() }
    val roleItemLiveData by lazy { MutableLiveData<SetRoleResp?>() }
    val hasChangeRoleMembersLiveData by lazy { MutableLiveData<Int?>() }
    val isDeleteLiveData by lazy { MutableLiveData<Boolean>() }
    val isAddLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Owned by this ViewModel and built on the first request; every network call below goes
     * through it.
     */
    private val roleMemberModel by lazy { RoleMemberModel() }
    /**
     * One failure channel for all requests, so an observer cannot tell which call failed; the
     * posted message may be null.
     */
    val requestFailLiveData by lazy { MutableLiveData<String?>() }

    val getRoleListLiveData by lazy { MutableLiveData<RoleListResponse?>() }
    val kickedMemberListLiveData by lazy { MutableLiveData<KickedMemberListResp?>() }
    val moreKickedMemberListLiveData by lazy { MutableLiveData<KickedMemberListResp?>() }
    val searchRoleListLiveData by lazy { MutableLiveData<SearchRoleListResp?>() }
    val moreSearchRoleItemLiveData by lazy { MutableLiveData<SearchRoleListResp?>() }
    val endSearchRoleItemLiveData by lazy { MutableLiveData<Boolean?>() }
    val failSearchRoleItemLiveData by lazy { MutableLiveData<String>() }
    val getMoreRoleListLiveData by lazy { MutableLiveData<RoleListResponse?>() }
    val isRoleListEnd by lazy { MutableLiveData<Boolean?>() }
    val getRoleColorListLiveData by lazy { MutableLiveData<RoleColorListResp?>() }
    val getUserManagePermissionLiveData by lazy { MutableLiveData<UserManagePermissionResp?>() }
    val getRoleLiveData by lazy { MutableLiveData<RoleResponse?>() }
    val hasRemoveRoleLiveData by lazy { MutableLiveData<Boolean?>() }
    val hasAddRoleLiveData by lazy { MutableLiveData<Boolean?>() }
    val hasUpdatePermission by lazy { MutableLiveData<Boolean?>() }

    /**
     * Set by both paged lists; true only when the last page response reported isEnd as 1.
     */
    val isEnd by lazy { MutableLiveData<Boolean?>() }

    val sortRoleLiveData by lazy { MutableLiveData<Boolean?>() }

    /**
     * Paging cursor returned by the server; the empty string asks for the first page.
     */
    private var cookie = ""

    /**
     * On success posts response.data, which may be null, so observers of roleItemLiveData must
     * handle null.
     */
    fun setRole(req: SetRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.setRole(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                roleItemLiveData.value = response.data
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Success posts nothing here; only a failure message reaches observers.
     */
    fun deleteRole(req: DeleteRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.deleteRole(req)
            if (response.result != ResponseStatus.Success.statusCode) {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun addMemberRole(req: AddMemberRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.addMemberRole(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                // Posts the number of uids added so observers can adjust a member count by adding
                // it; for example, 3 uids posts 3. A null uidList posts null.
                hasChangeRoleMembersLiveData.value = req.uidList?.size
                isAddLiveData.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun subMemberRole(req: SubMemberRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.subMemberRole(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                // Posts the count as a negative delta: 2 uids posts -2. A null uidList becomes 0
                // through the elvis operator, so 0 is posted.
                hasChangeRoleMembersLiveData.value = -(req.uidList?.size ?:0)
                isDeleteLiveData.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun addChannelRole(req: AddChannelRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.addChannelRole(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                hasAddRoleLiveData.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun subChannelRole(req: SubChannelRoleReq) {
        viewModelScope.launch {
            val response = roleMemberModel.subChannelRole(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                hasRemoveRoleLiveData.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Shares hasUpdatePermission with updateChannelRolePermission, so a true value does not say
     * which of the two updates succeeded.
     */
    fun setServerMember(req: SetServerMemberReq) {
        viewModelScope.launch {
            val response = roleMemberModel.setServerMember(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                hasUpdatePermission.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    fun kickedMemberList(
        targetId: String = "",
        isFirstRequestData: Boolean,
        searchWord: String = ""
    ) {
        // The reset happens before launch, so the request for a first page always sends an empty
        // cursor, whatever an earlier call stored.
        if (isFirstRequestData) cookie = ""
        viewModelScope.launch {
            val response = roleMemberModel.kickedMemberList(searchWord, cookie, targetId)
            if (response.result == ResponseStatus.Success.statusCode) {
                // A successful response with null data posts nothing and leaves the cursor and
                // isEnd unchanged.
                response.data?.run {
                    // The first page and later pages go to separate LiveData, so an observer can
                    // replace its list for one and append for the other.
                    if (isFirstRequestData) {
                        kickedMemberListLiveData.value = this
                    } else {
                        moreKickedMemberListLiveData.value = this
                    }
                    // The label is required because, inside run, the bare names cookie and isEnd
                    // resolve to the response's own fields. For example, a response with cookie
                    // "abc" and isEnd 0 stores "abc" and posts false, and the next call with
                    // isFirstRequestData false sends "abc".
                    this@RoleMembersViewModel.cookie = this.cookie
                    // Only the value 1 counts as the end; 0 or any other number posts false.
                    this@RoleMembersViewModel.isEnd.value = this.isEnd == 1
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Uses the same cursor logic as kickedMemberList and also sends channelId. Its end flag goes
     * to the shared isEnd, not to isRoleListEnd or endSearchRoleItemLiveData.
     */
    fun searchRoleList(
        targetId: String = "",
        channelId:String = "",
        isFirstRequestData: Boolean,
        searchWord: String = ""
    ) {
        if (isFirstRequestData) cookie = ""
        viewModelScope.launch {
            val response = roleMemberModel.searchRoleList(searchWord, cookie, targetId, channelId)
            if (response.result == ResponseStatus.Success.statusCode) {
                response.data?.run {
                    if (isFirstRequestData) {
                        searchRoleListLiveData.value = this
                    } else {
                        moreSearchRoleItemLiveData.value = this
                    }
                    // Overwrites the cursor that kickedMemberList also reads.
                    this@RoleMembersViewModel.cookie = this.cookie
                    this@RoleMembersViewModel.isEnd.value = this.isEnd == 1
                }
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Success posts the same true flag to hasUpdatePermission as setServerMember does.
     */
    fun updateChannelRolePermission(req: UpdateChannelRolePermissionReq) {
        viewModelScope.launch {
            val response = roleMemberModel.updateChannelRolePermission(req)
            if (response.result == ResponseStatus.Success.statusCode) {
                hasUpdatePermission.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * The fetched role is posted as is, including a null data field on success.
     */
    fun getRole(roleId: String) {
        viewModelScope.launch {
            val response = roleMemberModel.getRole(roleId)
            if (response.result == ResponseStatus.Success.statusCode) {
                getRoleLiveData.value = response.data
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Posts the permission data for the given groupId, which may be null, to
     * getUserManagePermissionLiveData.
     */
    fun getUserManagePermission(groupId: String) {
        viewModelScope.launch {
            val response = roleMemberModel.getUserManagePermission(groupId)
            if (response.result == ResponseStatus.Success.statusCode) {
                getUserManagePermissionLiveData.value = response.data
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }

    /**
     * Only a success flag is posted; the new order is not read back, so observers rely on the
     * SortRoleData they sent.
     */
    fun sortRole(sortRoleData: SortRoleData) {
        viewModelScope.launch {
            val response = roleMemberModel.sortRole(sortRoleData)
            if (response.result == ResponseStatus.Success.statusCode) {
                sortRoleLiveData.value = true
            } else {
                requestFailLiveData.value = response.rmsg
            }
        }
    }
}
