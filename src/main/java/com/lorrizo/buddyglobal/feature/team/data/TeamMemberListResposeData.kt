/*
 * Carries a nullable list of TeamMember entries with an integer end flag and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class TeamMemberListResposeData(
    var memberList: List<TeamMember>? = null,
    var isEnd: Int = 0,
    var cookie: String = ""
)
