/*
 * Loads a team's member list page by page through TeamMemberListModel and publishes the results to
 * LiveData. The cookie is the only paging state kept here. isFirstRequestData clears it, and each
 * successful response with data replaces it with the server's value. First-page and load-more
 * results go to separate LiveData. isTeamMemberListEnd follows each response's end flag, and
 * failures post rmsg to requestFailLiveData.
 */
package com.lorrizo.buddyglobal.feature.team.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.basenetwork.http.ResponseStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddyglobal.feature.team.data.TeamScopeEnum
import com.lorrizo.buddyglobal.feature.team.model.TeamMemberListModel
import kotlinx.coroutines.launch

class TeamMemberListViewModel : ViewModel() {
    private val teamMemberListModel by lazy { TeamMemberListModel() }

    val getTeamMemberListLiveData by lazy { MutableLiveData<TeamMemberListResposeData?>() }
    // 加载更多时获取的数据
    val getMoreTeamMemberListLiveData by lazy { MutableLiveData<TeamMemberListResposeData?>() }
    // 是否列表最后一项
    val isTeamMemberListEnd by lazy { MutableLiveData<Boolean>() }

    val requestFailLiveData by lazy { MutableLiveData<String>() }

    /**
     * Server-issued paging cursor; empty means the next request fetches the first page.
     */
    private var cookie: String = ""

    /**
     * The filter arguments are not stored, so each load-more call must repeat the values used for
     * the first page. A null roleId or channelId is sent as an empty string.
     */
    fun getTeamMemberList(teamId: String = "", isFirstRequestData: Boolean, scope: Int = TeamScopeEnum.All.value, excludeMyself: Int = 0, targetId: String = "", listType: Int = 0, roleId: String? = "", channelId: String? = "", isNeedRole: Int = 0, fullName: Int = 0) {
        if (isFirstRequestData) {
            cookie = ""
        }
        viewModelScope.launch {
            val data = teamMemberListModel.getTeamMemberList(teamId, cookie, scope, excludeMyself, targetId, listType, roleId ?: "", channelId ?: "", isNeedRole, fullName)
            val result = data.result
            val responseData = data.data
            val rmsg = data.rmsg
            if (result == ResponseStatus.Success.statusCode) {
                if (isFirstRequestData) {
                    getTeamMemberListLiveData.value = responseData
                } else {
                    getMoreTeamMemberListLiveData.value = responseData
                }

                if (responseData != null) {
                    cookie = responseData.cookie
                    // Only an isEnd of exactly 1 gives true; for example, 0 or 2 both give false.
                    isTeamMemberListEnd.value = responseData.isEnd == 1
                }
            } else {
                requestFailLiveData.value = rmsg
            }
        }
    }
}
