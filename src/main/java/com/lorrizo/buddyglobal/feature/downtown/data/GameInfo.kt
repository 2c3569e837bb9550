/*
 * Holds a map id and map name, both empty by default.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class GameInfo(
    var mapId: String = "",
    var mapName: String = ""
)
