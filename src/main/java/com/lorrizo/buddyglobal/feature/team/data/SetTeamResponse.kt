package com.lorrizo.buddyglobal.feature.team.data

/**
 * 返回队伍的信息
 */
data class SetTeamResponse(
    var teamInfo:TeamInfo? = null
)
