/*
 * Carries a cookie, an integer isEnd value and nullable RankingInfo entries.
 */
package com.lorrizo.buddyglobal.feature.maps.data

data class RankingListResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var rankingTops: List<RankingInfo>? = null
)
