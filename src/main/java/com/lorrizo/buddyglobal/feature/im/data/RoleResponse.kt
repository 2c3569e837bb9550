/*
 * Describes one role by string ids, name and color, with optional permission, manage-permission
 * and display objects.
 */
package com.lorrizo.buddyglobal.feature.im.data

data class RoleResponse(
    var ultraGroupId: String = "",
    var roleId: String = "",
    var roleName: String = "",
    var color: String = "",
    var permission: Permission? = null,
    var managePermission: ManagePermission? = null,
    var displayInfo: DisplayInfo? = null
)
