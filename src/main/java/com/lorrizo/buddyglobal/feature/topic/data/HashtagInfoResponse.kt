/*
 * Holds a nullable hashtag and a nullable map list, plus a cookie and an integer end flag.
 */
package com.lorrizo.buddyglobal.feature.topic.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class HashtagInfoResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null,
    var hashtag: DIYMapDetail.HashTag? = null
)
