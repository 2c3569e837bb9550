/*
 * Carries an optional collection of users, which stays null until assigned.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

class UgcAtFriendsReturnData {
    var friendList: Collection<UserInfo>? = null
}
