/*
 * Response with a cookie string, an integer end flag and a nullable list of game items.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class UgcMyGamesResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var list: List<UgcMapGameItem>? = null,
) {
    /**
     * Each item pairs optional map details with integer hour and revenue totals.
     */
    data class UgcMapGameItem(
        var mapInfo: DIYMapDetail? = null,
        var totalGameHours: Int = 0,
        var revenue: Int = 0
    )
}
