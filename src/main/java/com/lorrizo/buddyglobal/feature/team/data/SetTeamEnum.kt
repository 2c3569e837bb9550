/*
 * Maps the team add, delete and modify actions to integer codes 0, 1 and 2.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class SetTeamEnum(val type: Int) {
    AddTeam(0),
    DeleteTeam(1),
    ModifyTeam(2);
}
