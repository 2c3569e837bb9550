/*
 * Holds a nullable hashtag list alongside a cookie string and an integer end flag.
 */
package com.lorrizo.buddyglobal.feature.topic.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class HashTagListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var hashtagList: List<DIYMapDetail.HashTag>? = null
)
