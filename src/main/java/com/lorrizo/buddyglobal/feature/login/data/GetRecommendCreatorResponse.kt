/*
 * Holds creator UserInfo entries, which may be null, along with a cookie and isEnd.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class GetRecommendCreatorResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var creatorInfos: List<UserInfo>? = null
)
