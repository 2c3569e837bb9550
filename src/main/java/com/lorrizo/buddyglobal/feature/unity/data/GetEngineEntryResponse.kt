/*
 * Groups scene, map and downtown identifiers with a process code, and only isFirstUnityStart
 * defaults to true.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetEngineEntryResponse(
    var sceneType: Int = 0,
    var subType: Int = 0,
    var seq: String = "",
    var mapId: String = "",
    var downtownId: String = "",
    var process: Int = 0,
    var isFirstUnityStart: Boolean = true
)
