/*
 * One invite entry: every string defaults to empty, and inviteUser may be null.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class InviteListItem(
    var targetId: String = "",
    var teamId: String = "",
    var inviteMsg: String = "",
    var inviteUser: InviteUser? = null,
    var chatName: String = "",
    var iconUrl: String = ""
)
