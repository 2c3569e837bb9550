/*
 * Response with liked map details, a cookie string and an integer end flag; mapInfos may be null.
 */
package com.lorrizo.buddyglobal.feature.unity.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class LikedListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null
)
