/*
 * Mutable login result: account type, openId, token, and user info that may be null.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class UnitySendLoginResponse (
    var accountType: Int = 0,
    var openId: String = "",
    var token: String = "",
    var userInfo: UserInfo? = null
)
