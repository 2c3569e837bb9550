/*
 * Holds one team announcement: its publisher, publish time, text, text language and a member
 * status.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class TeamAnnouncement(
    var publisher: UserInfo? = null,
    var publishTime: Long = 0,
    var content: String = "",
    var contentLanguage: String = "",
    var status: TeamMemberStatus? = null,
)
