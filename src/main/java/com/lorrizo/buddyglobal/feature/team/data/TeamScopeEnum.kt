/*
 * Maps the three scopes (everyone, members with admins, members only) to the integer codes 0 to 2.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class TeamScopeEnum(val value: Int){
    All(0),  //所有人
    AdminAndMember(1),  //只有群内成员和管理
    Member(2),  //只有群内成员
}
