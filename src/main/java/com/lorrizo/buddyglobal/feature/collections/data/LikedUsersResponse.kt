/*
 * Data holder for a liked-users reply: a cookie, an end flag, like fields and a nullable user
 * list.
 */
package com.lorrizo.buddyglobal.feature.collections.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class LikedUsersResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var hasLike: Int = 0,
    var likeCount: Int = 0,
    var userInfos: List<UserInfo>? = null
)
