/*
 * Groups a cookie string, an isEnd integer and a nullable, mutable list of UgcSellOrder entries;
 * every field has a default.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

data class UgcSellOrdersResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var orderList: MutableList<UgcSellOrder>? = null
) {
    /**
     * Both Long fields start at 0 and both detail references start as null.
     */
    data class UgcSellOrder(
        var ugcInfo: DIYMapDetail? = null,
        var userInfo: UserInfo? = null,
        var buyTime: Long = 0,
        var shoLoading: Boolean = false,
        var netRevenue: Long = 0
    )
}
