package com.lorrizo.buddyglobal.feature.hangout.data

/**
 * 闲逛市中心 服务器地图返回结果
 */
data class HangoutDowntownServerResponse(
    var cookie: String = "",
    var isEnd: Int = 0, //是否已加载所有，0，未加载，1，已经加载所有数据
    var totalPlayer: Int = 0,//总人数
    var isView: Boolean = false,
    var downtownPngPrefix: String = "",
    var serverList: MutableList<ServerMapInfo>? = null,  //地图列表
    var serverInfo: ServerMapInfo? = null,  //当前地图
)
