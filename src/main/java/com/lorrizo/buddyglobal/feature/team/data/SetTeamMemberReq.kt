/*
 * Bundles one team member action into a request: the team id or full team info, an integer action
 * code, a member status, and either one target member id or a list of them. Every field defaults
 * to an empty string, zero or null.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class SetTeamMemberReq(
    /**
     * 队伍id
     */
    var teamId:String = "",
    var teamInfo: TeamInfo? = null,
    /**
     * 队伍成员状态
     */
    var memberStatus:Int = 0,
    /**
     * 队伍成员操作类型 对应SetTeamMemberType
     */
    var type:Int = 0,
    /**
     * 指定成员id
     */
    var toUid:String = "",
    /**
     * 指定成员id列表
     */
    var toUids:List<String>? = null,
    var activityId:String = ""
)
