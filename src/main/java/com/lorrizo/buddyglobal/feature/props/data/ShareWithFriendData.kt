/*
 * Wraps a nullable list of UserInfo entries, null by default.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class ShareWithFriendData(
    //	好友列表	false
    var userList: List<UserInfo>? = null
)
