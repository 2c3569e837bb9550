/*
 * Carries a login result: user info, token, onboarding flags and lists of team and followed user
 * IDs.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * Built with no arguments, it has an empty token, null lists, and both newUser and needSetBirthday
 * true.
 */
data class LoginResponse(
    var userInfo: UserInfo? = null,
    var token: String = "",
    /// 是否是新用户，true： 新用户
    var newUser: Boolean = true,
    /// 是否需要设置生日 true：需要设置生日
    var needSetBirthday: Boolean = true,

    var needGroupRec: Boolean = false,

    var joinTeamIds: List<String>? = null,

    var followUids: List<String>? = null,

    var welcomeTeamData: TeamData? = null
)
