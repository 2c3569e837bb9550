/*
 * Gathers the data for a login request, where every field has a default, so a caller can set any
 * subset and the rest stay empty, null or false.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

data class LoginReq (
    var provider: String = "",
    var openId: String = "",
    var userToken: String = "",

    var firstName: String = "",
    var fullName: String = "",

    var userInfo: UserInfo? = null,

    var uids: List<String>? = null,
    var teamInfos: List<TeamInfo>? = null,
    var isFinish : Boolean = false
)
