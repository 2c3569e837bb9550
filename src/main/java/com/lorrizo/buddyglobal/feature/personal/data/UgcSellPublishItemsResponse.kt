/*
 * Groups a cookie string, an isEnd integer and a nullable, mutable list of UgcSellPublishItem
 * entries.
 */
package com.lorrizo.buddyglobal.feature.personal.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class UgcSellPublishItemsResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var itemList: MutableList<UgcSellPublishItem>? = null
) {
    /**
     * shoLoading starts false and can be changed in place.
     */
    data class UgcSellPublishItem(
        var mapInfo: DIYMapDetail? = null,
        var shoLoading: Boolean = false
    )
}
