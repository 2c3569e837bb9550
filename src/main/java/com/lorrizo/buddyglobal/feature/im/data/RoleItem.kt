/*
 * Describes one role row for a multi-type list adapter, which picks the row layout from layoutType
 * through getItemType.
 */
package com.lorrizo.buddyglobal.feature.im.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus

data class RoleItem(
    var ultraGroupId: String = "",
    var roleId: String = "",
    var roleName: String = "",
    var color: String = "",
    var roleMemberCount: Int = 0,
    var permission: Permission? = null,
    var managePermission: ManagePermission? = null,
    var layoutType: Int = 0,
    var emoji: String = "",
    var status: TeamMemberStatus? = null,
    var canChoose: Boolean = true
) : MultiItemEntity {
    /**
     * Returns layoutType unchanged, so the view type is whatever the caller set, 0 by default.
     */
    override fun getItemType(): Int {
        return layoutType
    }
}
