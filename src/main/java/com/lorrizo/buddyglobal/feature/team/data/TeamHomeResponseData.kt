/*
 * Bundles team info, member status, a chat item and a target id, each of which may be null.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.feature.im.data.ChatItem

data class TeamHomeResponseData(
    var teamInfo: TeamInfo? = null,
    var status: TeamMemberStatus? = null,
    var chatInfo: ChatItem? = null,
    var targetId: String? = null,
)
