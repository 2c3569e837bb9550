package com.lorrizo.buddyglobal.feature.collections.data

//地图 和 合集 item
data class Item (
    var itemId: String = "",
    var budActId: String = "",
    var mapId: String = "",
    var dataType: Int=0
)
