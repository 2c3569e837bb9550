/*
 * Reports a total count aggregated over maps or servers, plus friend count, friend list and a
 * player-number color.
 */
package com.lorrizo.buddyglobal.feature.maps.data

import com.lorrizo.buddyglobal.feature.hangout.data.ServerMapInfoPlayer

data class PublicServerCountResp(

    /**
     * 经过多个map·服务器聚合的总数
     */
    var count: Int = 0,

    /**
     * 好友数
     */
    var playerCount: Int = 0,

    /**
     * 好友信息
     */
    var players: List<ServerMapInfoPlayer>? = null,

    /**
     * 人数颜色
     */
    var playerNumColor: String = ""
)
