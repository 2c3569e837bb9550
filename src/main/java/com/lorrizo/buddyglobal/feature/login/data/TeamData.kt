/*
 * Holds a team id and target id, both defaulting to empty strings.
 */
package com.lorrizo.buddyglobal.feature.login.data

data class TeamData(
    var teamId: String = "",
    var targetId: String = ""
)
