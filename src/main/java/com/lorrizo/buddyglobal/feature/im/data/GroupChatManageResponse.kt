/*
 * Bundles role, mute flag, chat item and members; role defaults to -1.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class GroupChatManageResponse(
    var userRole: Int = -1,
    var isMute: Int = 0,
    var chatInfo: ChatItem? = null,
    var memberList: List<UserInfo>? = null
)
