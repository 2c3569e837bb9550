/*
 * Pairs an optional user with an integer count, both defaulting empty.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class RankingInfo(
    val userInfo: UserInfo? = null,
    val times: Int = 0
)
