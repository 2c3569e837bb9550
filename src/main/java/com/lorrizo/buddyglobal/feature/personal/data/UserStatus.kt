/*
 * Pairs a user id with an online status that defaults to null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class UserStatus(
    var uid:String = "",
    var onlineStatus:UserInfo.OnlineStatus? = null
)
