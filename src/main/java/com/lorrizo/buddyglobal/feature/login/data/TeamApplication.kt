/*
 * Describes one team application by combining the applicant, the team, a member status, an
 * unviewed count and display text whose spans style parts of it.
 */
package com.lorrizo.buddyglobal.feature.login.data

import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

data class TeamApplication(
    var userInfo: UserInfo? = null,
    var teamInfo: TeamInfo? = null,
    var status: Status? = null,
    var unViewed: Int = -1,
    var text: Text? = null
) {
    data class Status(
        var memberStatus: Int = -1,
        var role: Int = -1
    )

    data class Text(
        var fullStr: String = "",
        var attributes: List<Span>? = null
    )

    data class Span(
        var range: Range? = null,
        var size: Int = 0,
        var bold: Boolean = false,
        var color: String = "",
        var tapType: Int = -1
    )

    /**
     * Locates a span inside fullStr, so start 2 with length 3 covers characters 2 to 4. Start
     * defaults to -1.
     */
    data class Range(
        var start: Int = -1,
        var length: Int = 0
    )
}
