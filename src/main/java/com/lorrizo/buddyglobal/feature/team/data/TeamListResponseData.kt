/*
 * Carries a nullable team list plus an integer end flag and a cookie string.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class TeamListResponseData(
    var teamList: List<TeamHomeResponseData>? = null,
    var isEnd: Int = 0,
    var cookie: String = ""
)
