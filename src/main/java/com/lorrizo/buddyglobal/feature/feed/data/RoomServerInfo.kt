/*
 * Mutable room descriptor joining a room code and expiry flag with optional UGC and downtown
 * details.
 */
package com.lorrizo.buddyglobal.feature.feed.data

import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo

/**
 * Every property has a default, so an instance can be built with no arguments; fromLink starts
 * false.
 */
data class RoomServerInfo(
    var ugcInfo: UgcInfo? = null,
    var roomCode: String = "",
    var isExpired: Int = 0,
    var downtownInfo: DowntownInfo? = null,
    var mapId:String="",
    var downtownId:String="",
    var fromLink:Boolean=false
)
