/*
 * Five member states, each tied to an integer type from zero to four.
 */
package com.lorrizo.buddyglobal.feature.team.data

enum class MemberStatusEnum(val type: Int) {

    NotInTeam(0),

    Pending(1),

    Joined(2),

    PrivateGroup(3),

    AcceptInvite(4),

}
