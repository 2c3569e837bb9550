/*
 * Pairs a map id with a path, both empty strings by default.
 */
package com.lorrizo.buddyglobal.feature.unity.data

data class GetDraftPathReq(
    var mapId: String = "",
    var path: String = ""
)
