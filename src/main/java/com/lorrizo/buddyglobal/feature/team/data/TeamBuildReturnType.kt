/*
 * Maps each build return case to a fixed integer code, starting at zero.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class TeamBuildReturnType(val type: Int) {
    none(0),
    unaccalimed(1),   // 未认领
    accalimed(2),     // 已认领
}
