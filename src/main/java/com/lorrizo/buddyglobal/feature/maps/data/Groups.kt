package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 地图群活动分组
 */
data class Groups(
    var dcItemId: String = "",
    var dcBatchId: String = "",
    var name: String = "",
    var cover: String = ""
)
