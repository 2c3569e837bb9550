/*
 * Wraps a nullable list of crystal counts grouped by downtown.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class DowntownCrystalNumResponse(
    var downtownList: List<DowntownCrystalNum>? = null,
)
