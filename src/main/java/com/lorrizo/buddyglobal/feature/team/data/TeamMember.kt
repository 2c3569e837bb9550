/*
 * Describes one team member entry with user info, membership status and a role list, plus add,
 * remove and right-icon flags; only showRightIcon defaults to true.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.im.data.RoleItem

data class TeamMember(
    var userInfo: UserInfo? = null,
    var status: TeamMemberStatus? = null,
    var roleList: MutableList<RoleItem>? = null,
    var isAdd: Boolean = false,
    var isRemove: Boolean = false,
    var showRightIcon: Boolean = true,
)
