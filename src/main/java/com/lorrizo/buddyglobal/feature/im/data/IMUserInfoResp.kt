/*
 * A mutable holder of optional user info, roles and manage permission, plus integer show-manage,
 * timeout and ban values; every field is defaulted.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class IMUserInfoResp(
    var userInfo: UserInfo? = null,
    var showManage: Int = 0,
    var roleList: MutableList<RoleItem>? = null,
    var managePermission: CanBeManagePermission? = null,
    var timeOut: Int = 0, //禁言
    var ban: Int = 0, //是否已经被禁言
)
