package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * 设置用户生日response
 */
data class SetBirthdayResponse(
    var userInfo: UserInfo? = null,
)
