/*
 * Pairs an optional UserInfo with event text and an isAdded flag that starts false.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class QuickAddListItem(
    var userInfo: UserInfo? = null,
    var eventText: String = "",
    var isAdded: Boolean = false
)
