/*
 * Holds a batch of recommended teams with a cookie string and an Int end flag defaulting to 0.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

data class GetRecommendTeamsResponse(
    var cookie: String = "",
    var isEnd: Int = 0,
    var teamInfos: MutableList<TeamInfo>? = null
)
