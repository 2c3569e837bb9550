/*
 * Map search result: a nullable detail list, a cookie string and an isEnd integer.
 */
package com.lorrizo.buddyglobal.feature.globalsearch.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class GlobalSearchMapResponse(
    var mapInfos: List<DIYMapDetail>? = null,
    var cookie: String = "",
    var isEnd:Int=0
)
