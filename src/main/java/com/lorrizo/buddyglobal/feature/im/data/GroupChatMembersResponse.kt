/*
 * Carries a user list with cookie and end flag; role defaults to -1.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class GroupChatMembersResponse(
    var cookie: String = "", var isEnd: Int = 0, var userList: List<UserInfo>? = null, var userRole: Int = -1
)
