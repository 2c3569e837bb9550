/*
 * Request for creating, deleting or modifying a team, with both integer codes defaulting to zero.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class SetTeamReq(
    var teamInfo: TeamInfo? = null,
    /**
     * 队伍操作类型 对应SetTeamType
     */
    var type:Int = 0,
    /**
     * 队伍编辑类型
     */
    var updateType :Int = 0
)
