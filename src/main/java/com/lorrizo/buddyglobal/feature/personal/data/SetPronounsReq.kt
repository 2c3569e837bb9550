/*
 * Wraps a single nullable UserInfo that defaults to null when omitted.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class SetPronounsReq (
     var userInfo: UserInfo? = null,
)
