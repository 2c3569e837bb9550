package com.lorrizo.buddyglobal.feature.hangout.data

/**
 * 闲逛地图地址等信息
 */
data class LocationInfo(
    var kingdomId: String = "",   //王国ID
    var minigameId: String = "",  //小游戏id
    var kingdom: String = "", //王国地址
    var minigame: String = "",
)
