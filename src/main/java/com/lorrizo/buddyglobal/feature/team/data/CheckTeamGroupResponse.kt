/*
 * Status code and toast text, both defaulted, so construction needs no arguments.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class CheckTeamGroupResponse(
    var status: Int = 0,
    var toast: String = "",
)
