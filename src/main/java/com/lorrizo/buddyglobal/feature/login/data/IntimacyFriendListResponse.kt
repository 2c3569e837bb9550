/*
 * Holds a batch of friends, each only wrapping a nullable UserInfo, plus a cookie and an Int end
 * flag defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class IntimacyFriendListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var friendList: MutableList<IntimacyFriendInfo>? = null
) {
    data class IntimacyFriendInfo(
        var userInfo: UserInfo? = null
    )
}
