/*
 * Result of a creator recommendation removal; absent fields fall back to null user data or an
 * empty cookie.
 */
package com.lorrizo.buddyglobal.quickfollow.data

import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class DelCreatorRecResponse(
    val userInfo: UserInfo? = null,
    val relation: GetUserInfoResponse.Relation? = null,
    val cookie: String = ""
)
