/*
 * Identifier, display name and two cover strings describing one map.
 */
package com.lorrizo.buddyglobal.basecommon.data

data class SpaceInfo(
    var mapId: String = "",
    var mapName: String = "",
    var mapCover: String = "",
    var mapCoverFull: String = "",
)
