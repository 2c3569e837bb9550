package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.feature.team.data.SetTeamMemberReq

/**
 * 设置队员信息
 */
data class SetTeamMemberResponse(
    var setTeamMemberReq: SetTeamMemberReq? = null,
    var isSuccess: Boolean = false,
)
