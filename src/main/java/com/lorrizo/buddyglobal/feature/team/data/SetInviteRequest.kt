/*
 * Carries the target user, team and inviter ids for a team invite, each defaulting to an empty
 * string.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class SetInviteRequest(
    var targetId:String = "",//用户id
    var teamId:String = "",//队伍id
    var inviteUid:String = ""//邀请人id
)
