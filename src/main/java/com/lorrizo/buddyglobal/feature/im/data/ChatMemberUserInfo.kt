/*
 * Describes one chat member by uid, name and portrait, with add and delete flags and an optional
 * official certificate.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class ChatMemberUserInfo(
    var uid: String = "",
    var userName: String = "",
    var portraitUrl: String = "",
    var isAdd: Boolean = false,
    var isDelete: Boolean = false,
    var officialCert: UserInfo.OfficialCert? = null
)
