/*
 * Nullable member status and mutable role list, plus showRightIcon, which defaults to true.
 */
package com.lorrizo.buddyglobal.feature.team.data

import com.lorrizo.buddyglobal.feature.im.data.RoleItem

data class RoleLabel(
    var status: TeamMemberStatus? = null,
    var roleList: MutableList<RoleItem>? = null,
    var showRightIcon: Boolean = true
)
