/*
 * Bundles a map's id, name and PNG URL, all three required strings.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class SelectMapToUnityReq(
    val mapId:String,
    val mapName:String,
    val pngUrl:String
)
