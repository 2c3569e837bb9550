/*
 * Holds a user's profile fields for role membership, with isAdd and isDelete flags that default to
 * false.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * officialCert uses the nested type from the shared UserInfo class and stays null unless set.
 */
data class RoleUserInfo(
    var uid: String = "",
    var userName: String = "",
    var userNick: String = "",
    var portraitUrl: String = "",
    var gender: Int = 0,
    var isAdd: Boolean = false,
    var isDelete: Boolean = false,
    var officialCert: UserInfo.OfficialCert? = null
)
