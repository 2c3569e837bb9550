/*
 * Codes joining as 0 and entering as 1; TeamMemberStatus.isInGroupServer checks for Enter.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class UltraGroupStatusEnum(val type: Int) {
    Join(0),  //加入
    Enter(1),  //进入
}
