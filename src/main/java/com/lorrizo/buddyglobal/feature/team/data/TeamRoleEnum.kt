package com.lorrizo.buddyglobal.feature.team.data

/**
 * The type ints must match the role values compared in TeamMemberStatus.
 */
enum class TeamRoleEnum(val type: Int) {
    Normal(0),  //普通成员
    Owner(1),  //所有者
    Admin(2),  //管理员
    Role(3),  //角色
}
