/*
 * Holds a page of map details with a cookie string and an Int isEnd field.
 */
package com.lorrizo.buddyglobal.feature.homepage.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

data class HomePageListResponse (
    var cookie: String = "",
    var isEnd: Int = 0,
    var mapInfos: List<DIYMapDetail>? = null
)
