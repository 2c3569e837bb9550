/*
 * Has the same shape as SetPronounsReq: one nullable UserInfo, null by default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class SetPronounsResponse (
     var userInfo: UserInfo? = null,
)
