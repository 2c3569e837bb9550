package com.lorrizo.buddyglobal.feature.hangout.data

/**
 * 闲逛服务器地图
 */
data class HangoutServerResponse(
    var cookie: String = "",
    var isEnd: Int = 0, //是否已加载所有，0，未加载，1，已经加载所有数据
    var isView: Boolean = false,
    var downtownGuideStep: Int = 0,
    var iconPlayers: MutableList<ServerMapInfoPlayer>? = null,
    var playerCount: Int = 0,
    var serverList: MutableList<ServerMapInfo>? = null,  //地图列表
    var downtownServer: ServerMapInfo? = null,
)
