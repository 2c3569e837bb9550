/*
 * Groups a target uid, type, team role, team id and notice id, all empty or zero by default.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class TeamManageMember(
    var toUid: String = "",
    var type: Int = 0,
    var teamRole: Int = 0,
    var teamId: String = "",
    var noticeId: String = "",
)
