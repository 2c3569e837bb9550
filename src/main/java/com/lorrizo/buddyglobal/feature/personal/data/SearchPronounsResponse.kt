/*
 * Holds a mutable list of pronouns, which is null by default, so readers must check for null.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class SearchPronounsResponse(
    var pronouns: MutableList<UserInfo.Pronouns>? = null,
)
