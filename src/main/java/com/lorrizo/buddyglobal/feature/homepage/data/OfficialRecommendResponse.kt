/*
 * Models a recommendation reply made of a cookie string, an integer isEnd and a nullable list of
 * RecommendInfo groups.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class OfficialRecommendResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var recommendInfos: List<RecommendInfo>? = null,
) {
    /**
     * Each group starts with an empty, mutable list of DIYMapDetail entries.
     */
    data class RecommendInfo(
        var recommendTypeId: String = "",
        var recommendName: String = "",
        var hasMore: Int = 0,
        var mapInfos: MutableList<DIYMapDetail> = mutableListOf(),
    )
}
