package com.lorrizo.buddyglobal.feature.team.data

/**
 * Codes are fixed integers placed in SetTeamMemberReq.type, so never renumber existing entries.
 */
enum class SetTeamMemberType(val type: Int) {
    ApplyJoin(0),//申请加入
    LeaveTeam(1),//离开队伍
    KickTeam(2),//把<member_uid>从队伍踢出
    Approve(3),//同意<member_uid>加入
    Invite(4),//<uid>邀请<member_uid>加入
    DeleteApplication(5),//删除申请记录
    AddAdmin(6),
    RemoveAdmin(7);
}
