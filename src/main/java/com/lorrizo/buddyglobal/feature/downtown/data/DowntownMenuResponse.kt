/*
 * Holds an optional mutable DowntownInfo list plus an exhibitDowntown string.
 */
package com.lorrizo.buddyglobal.feature.downtown.data

data class DowntownMenuResponse(
    var downtownList: MutableList<DowntownInfo>? = null,
    var exhibitDowntown: String = "",
)
