/*
 * Mutable holder for one player in ServerMapInfo; every property has a default, and officialCert
 * starts null.
 */
package com.lorrizo.buddyglobal.feature.hangout.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class ServerMapInfoPlayer(
    var uid: String = "",
    var userName: String = "",
    var portraitUrl: String = "",
    var officialCert: UserInfo.OfficialCert? = null,
)
