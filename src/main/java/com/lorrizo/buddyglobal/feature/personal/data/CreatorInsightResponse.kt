/*
 * Models a creator summary: total item count and revenue as Long values, plus an optional best
 * game holding its map, play hours and revenue as Int values.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class CreatorInsightResponse(
    var totalItemNum: Long = 0L,
    var totalRevenue: Long = 0L,
    var bestGame: BestGame? = null,
    //Best game details
    //最好的game详情
    ){
        data class BestGame(
            //Best game information detail
            //最好的game信息详情
            var mapInfo : DIYMapDetail? = null,
            var totalGameHours: Int = 0,
            //总游戏时长
            var revenue: Int = 0,
            //总收入
        )

        /**
         * Pairs a map detail with Long revenue, buy count and net revenue, each zero by default.
         */
        data class BestItem(
            var mapInfo: DIYMapDetail? = null,
            var revenue: Long = 0L,
            var buyCount: Long = 0L,
            var netRevenue: Long = 0L,
        )
}
