/*
 * Pairs a downtown id, empty by default, with a nullable list of per-link-map crystal counts.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class DowntownCrystalNum(
    var downtownId: String = "",
    var linkMapList: List<LinkMapCrystalNum>? = null,
)
