/*
 * Mutable holder for map and room fields; every property has a default, so it builds with no
 * arguments, and players and location default to null.
 */
package com.lorrizo.buddyglobal.feature.hangout.data

data class ServerMapInfo(
    var mapId: String = "",
    var mapCover: String = "",
    var mapName: String = "",
    var roomCode: String = "",
    var players: List<ServerMapInfoPlayer>? = null,
    var maxPlayer: Int = 0,
    var roomPlayerNum: Int = 0,
    var playerNumColor: String = "",
    var location: LocationInfo? = null,
    var mapSubName: String = "",
)
