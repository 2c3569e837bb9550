/*
 * Pairs a nullable UserInfo with a nullable list of role ids and an ultraGroupId, keeping joinTime
 * and sort as strings.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class RoleMemberItem(
    var userInfo: UserInfo? = null,
    var joinTime: String = "",
    var sort: String = "",
    var roleId: List<String>? = null,
    var ultraGroupId: String = ""
)
