/*
 * Holds a member's status codes and derives role and entry checks by comparing them with enum
 * values.
 */
package com.lorrizo.buddyglobal.feature.team.data

data class TeamMemberStatus(
    var memberStatus: Int = 0,
    var role: Int = 0,
    var ultraGroupStatus: Int = -1
){
    /**
     * Owners and admins yield false here, because role must be Normal (0).
     */
    val isMember: Boolean get() {
        // memberStatus 2: joined member
        return this.memberStatus == 2 && this.role == TeamRoleEnum.Normal.type
    }

    val isOwner: Boolean get() {
        return this.role == TeamRoleEnum.Owner.type
    }

    val isAdmin: Boolean get() {
        return this.role == TeamRoleEnum.Admin.type
    }

    /**
     * The default ultraGroupStatus of -1 matches neither Join nor Enter, so this stays false until
     * it is set to 1.
     */
    fun isInGroupServer(): Boolean {
        return this.ultraGroupStatus == UltraGroupStatusEnum.Enter.type
    }
}
