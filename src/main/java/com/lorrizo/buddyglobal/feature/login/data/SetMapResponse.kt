package com.lorrizo.buddyglobal.feature.login.data

/**
 * 设置用户偏好的 地图/活动/表情Skins返回值
 */
data class SetMapResponse(
    var mapId: String = "",
    var budActId: String = "",
    var itemId: String = "",

    //操作类型
    var operationType: Int = -1,
)
