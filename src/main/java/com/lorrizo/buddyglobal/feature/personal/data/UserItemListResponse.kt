/*
 * Carries a cookie, an isEnd integer and a nullable, mutable list of DIYMapDetail entries, all
 * with defaults.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class UserItemListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var itemList: MutableList<DIYMapDetail>? = null
)
