/*
 * Holds a recommended team list with a red-dot flag, an end marker and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData

data class TeamRecResponse(
    var redDot : Boolean = false,
    var teamList : MutableList<TeamHomeResponseData>? = null,
    var isEnd : Int = 0,
    var cookie : String = ""
)
