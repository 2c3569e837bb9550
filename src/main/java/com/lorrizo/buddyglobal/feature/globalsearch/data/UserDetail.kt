/*
 * Holds one user's profile and relation data as mutable fields, with defaults of -1, 0, empty
 * string or null so an instance can start empty and be filled in later.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.im.data.RoleItem
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus

data class UserDetail(
    var userInfo: UserInfo? = null,
    var relation: Int = -1,
    var friendship: Int = -1,
    var fansNum: Long = 0,
    var followStatus: Int = -1,
    var userAddress: String = "",
    var role: Int = 0,
    var status: TeamMemberStatus? = null,
    var roleList: List<RoleItem>? = null
)
