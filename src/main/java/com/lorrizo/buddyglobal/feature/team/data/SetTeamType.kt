/*
 * Integer codes 0 to 2 for create, delete and modify, the same values SetTeamEnum uses.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class SetTeamType(val type: Int) {
    Create(0),
    Delete(1),
    Modify(2);
}
