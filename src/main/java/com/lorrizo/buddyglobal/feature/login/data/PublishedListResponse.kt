/*
 * Wraps a nullable list of DIYMapDetail entries with a cookie string and an integer isEnd that
 * defaults to 0.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class PublishedListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    val mapInfos: List<DIYMapDetail>? = null
)
